/*
 * Builds an OrderBookSocketClient from an OkHttpClient and a Gson instance, both taken from
 * providers when get runs. create wraps the two providers in a factory, get resolves them in that
 * order, and newInstance passes them straight to the constructor. Each get call returns a new
 * client.
 */
package com.lorrinia.market.order_book.data;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderBookSocketClient_Factory implements Factory<OrderBookSocketClient> {
  /**
   * Read on every get, so the client receives whatever OkHttpClient the binding supplies at that
   * moment.
   */
  private final Provider<OkHttpClient> okhttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public OrderBookSocketClient_Factory(Provider<OkHttpClient> okhttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okhttpClientProvider = okhttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OrderBookSocketClient get() {
    return newInstance(okhttpClientProvider.get(), gsonProvider.get());
  }

  public static OrderBookSocketClient_Factory create(
      Provider<OkHttpClient> okhttpClientProvider, Provider<Gson> gsonProvider) {
    return new OrderBookSocketClient_Factory(okhttpClientProvider, gsonProvider);
  }

  /**
   * Direct construction path for callers that already hold both instances.
   */
  public static OrderBookSocketClient newInstance(OkHttpClient okhttpClient, Gson gson) {
    return new OrderBookSocketClient(okhttpClient, gson);
  }
}
