/*
 * Creates an OrderBookSocketClient from an OkHttpClient and a Gson instance drawn from their
 * providers on each get call. create stores the providers without resolving them, and newInstance
 * is the constructor path for when both objects are already at hand. The socket client therefore
 * uses whatever HTTP client and JSON settings the graph binds for these two types.
 */
package com.lorrinia.extfunctions.order_book.data;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class OrderBookSocketClient_Factory implements Factory<OrderBookSocketClient> {
  private final Provider<OkHttpClient> okhttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public OrderBookSocketClient_Factory(Provider<OkHttpClient> okhttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okhttpClientProvider = okhttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OrderBookSocketClient get() {
    // No caching happens here, so two get calls yield two distinct socket clients unless an outer
    // scope reuses the result.
    return newInstance(okhttpClientProvider.get(), gsonProvider.get());
  }

  public static OrderBookSocketClient_Factory create(
      Provider<OkHttpClient> okhttpClientProvider, Provider<Gson> gsonProvider) {
    return new OrderBookSocketClient_Factory(okhttpClientProvider, gsonProvider);
  }

  public static OrderBookSocketClient newInstance(OkHttpClient okhttpClient, Gson gson) {
    return new OrderBookSocketClient(okhttpClient, gson);
  }
}
