/*
 * Supplies FuturesMarketsPricesSocketClient instances for Dagger by constructing one directly from
 * an OkHttpClient and a Gson taken from their providers. No scope is recorded, so each get() call
 * builds a new client unless the component caches it.
 */
package com.lorrinia.futures.markets.data;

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
public final class FuturesMarketsPricesSocketClient_Factory implements Factory<FuturesMarketsPricesSocketClient> {
  private final Provider<OkHttpClient> okhttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public FuturesMarketsPricesSocketClient_Factory(Provider<OkHttpClient> okhttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okhttpClientProvider = okhttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FuturesMarketsPricesSocketClient get() {
    // The providers are resolved in constructor order, OkHttpClient first and then Gson, and both
    // are fetched afresh on every call.
    return newInstance(okhttpClientProvider.get(), gsonProvider.get());
  }

  public static FuturesMarketsPricesSocketClient_Factory create(
      Provider<OkHttpClient> okhttpClientProvider, Provider<Gson> gsonProvider) {
    return new FuturesMarketsPricesSocketClient_Factory(okhttpClientProvider, gsonProvider);
  }

  public static FuturesMarketsPricesSocketClient newInstance(OkHttpClient okhttpClient, Gson gson) {
    return new FuturesMarketsPricesSocketClient(okhttpClient, gson);
  }
}
