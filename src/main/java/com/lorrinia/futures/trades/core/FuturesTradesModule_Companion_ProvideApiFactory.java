/*
 * Supplies the trades API on demand: get pulls a Retrofit from the injected provider and hands it
 * to the companion's provideApi, whose result must be non-null. The static create and provideApi
 * methods let a Dagger component either keep a reusable factory or call the module method directly
 * with a Retrofit it already holds.
 */
package com.lorrinia.futures.trades.core;

import com.lorrinia.futures.trades.data.FuturesTradesApi;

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
public final class FuturesTradesModule_Companion_ProvideApiFactory implements Factory<FuturesTradesApi> {
  /**
   * Queried again on every get call, and this factory keeps no result of its own.
   */
  private final Provider<Retrofit> retrofitProvider;

  public FuturesTradesModule_Companion_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FuturesTradesApi get() {
    return provideApi(retrofitProvider.get());
  }

  public static FuturesTradesModule_Companion_ProvideApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FuturesTradesModule_Companion_ProvideApiFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * caller never receives a null API from this path.
   */
  public static FuturesTradesApi provideApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(FuturesTradesModule.Companion.provideApi(retrofit));
  }
}
