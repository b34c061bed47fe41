/*
 * Supplies FuturesTradeApi by taking a Retrofit instance from its provider and passing it to
 * FuturesTradeModule.Companion.provideApi. create builds a factory around the provider, and get
 * repeats this lookup on every call.
 */
package com.lorrinia.futures.trade.core;

import com.lorrinia.futures.trade.data.FuturesTradeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuturesTradeModule_Companion_ProvideApiFactory implements Factory<FuturesTradeApi> {
  private final Provider<Retrofit> retrofitProvider;

  public FuturesTradeModule_Companion_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FuturesTradeApi get() {
    return provideApi(retrofitProvider.get());
  }

  public static FuturesTradeModule_Companion_ProvideApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FuturesTradeModule_Companion_ProvideApiFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module's provideApi returns
   * null, so callers never receive a null API.
   */
  public static FuturesTradeApi provideApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(FuturesTradeModule.Companion.provideApi(retrofit));
  }
}
