/*
 * Creates FuturesTradesSocketClient objects from an OkHttpClient and a Gson instance. get resolves
 * both providers, HTTP client first, and forwards them to newInstance, which invokes the
 * two-argument constructor, while create only wraps the providers in a new factory. No instance is
 * kept here, so whether the app shares a single socket client depends on how the component scopes
 * or caches this binding.
 */
package com.lorrinia.futures.trades.data;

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
public final class FuturesTradesSocketClient_Factory implements Factory<FuturesTradesSocketClient> {
  private final Provider<OkHttpClient> okhttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public FuturesTradesSocketClient_Factory(Provider<OkHttpClient> okhttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okhttpClientProvider = okhttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FuturesTradesSocketClient get() {
    return newInstance(okhttpClientProvider.get(), gsonProvider.get());
  }

  public static FuturesTradesSocketClient_Factory create(
      Provider<OkHttpClient> okhttpClientProvider, Provider<Gson> gsonProvider) {
    return new FuturesTradesSocketClient_Factory(okhttpClientProvider, gsonProvider);
  }

  /**
   * Argument order matches the FuturesTradesSocketClient constructor: HTTP client first, then
   * Gson.
   */
  public static FuturesTradesSocketClient newInstance(OkHttpClient okhttpClient, Gson gson) {
    return new FuturesTradesSocketClient(okhttpClient, gson);
  }
}
