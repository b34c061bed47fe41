/*
 * Creates FuturesOrderBookSocketClient objects for Dagger from an OkHttpClient provider and a Gson
 * provider. Neither provider is used until get runs. Get resolves the HTTP client first and the
 * Gson instance second, then hands both to newInstance, the single place that calls the client
 * constructor.
 */
package com.lorrinia.futures.order_book.data;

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
public final class FuturesOrderBookSocketClient_Factory implements Factory<FuturesOrderBookSocketClient> {
  private final Provider<OkHttpClient> okhttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public FuturesOrderBookSocketClient_Factory(Provider<OkHttpClient> okhttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okhttpClientProvider = okhttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FuturesOrderBookSocketClient get() {
    return newInstance(okhttpClientProvider.get(), gsonProvider.get());
  }

  public static FuturesOrderBookSocketClient_Factory create(
      Provider<OkHttpClient> okhttpClientProvider, Provider<Gson> gsonProvider) {
    return new FuturesOrderBookSocketClient_Factory(okhttpClientProvider, gsonProvider);
  }

  /**
   * The argument order must match the FuturesOrderBookSocketClient constructor: the HTTP client
   * first, then Gson.
   */
  public static FuturesOrderBookSocketClient newInstance(OkHttpClient okhttpClient, Gson gson) {
    return new FuturesOrderBookSocketClient(okhttpClient, gson);
  }
}
