/*
 * Builds FuturesMarketsApi objects for Dagger by fetching a Retrofit from the injected provider
 * and passing it to the module's companion provideApi. The factory keeps no instance of its own,
 * so any reuse depends on how the component wraps it.
 */
package com.lorrinia.futures.markets.core;

import com.lorrinia.futures.markets.data.FuturesMarketsApi;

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
public final class FuturesMarketsModule_Companion_ProvideApiFactory implements Factory<FuturesMarketsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public FuturesMarketsModule_Companion_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FuturesMarketsApi get() {
    return provideApi(retrofitProvider.get());
  }

  public static FuturesMarketsModule_Companion_ProvideApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FuturesMarketsModule_Companion_ProvideApiFactory(retrofitProvider);
  }

  public static FuturesMarketsApi provideApi(Retrofit retrofit) {
    // A null returned by the module method is rejected here with an exception instead of reaching
    // the consumer.
    return Preconditions.checkNotNullFromProvides(FuturesMarketsModule.Companion.provideApi(retrofit));
  }
}
