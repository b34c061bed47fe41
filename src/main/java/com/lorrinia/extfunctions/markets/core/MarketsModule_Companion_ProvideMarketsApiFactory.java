/*
 * Supplies MarketsApi for Dagger by taking a Retrofit instance from its provider and passing it to
 * MarketsModule.Companion.provideMarketsApi. get() resolves Retrofit again on each call. The
 * static provideMarketsApi method lets callers pass a Retrofit directly and skip the provider.
 */
package com.lorrinia.extfunctions.markets.core;

import com.lorrinia.extfunctions.markets.data.MarketsApi;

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
public final class MarketsModule_Companion_ProvideMarketsApiFactory implements Factory<MarketsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MarketsModule_Companion_ProvideMarketsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarketsApi get() {
    return provideMarketsApi(retrofitProvider.get());
  }

  public static MarketsModule_Companion_ProvideMarketsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MarketsModule_Companion_ProvideMarketsApiFactory(retrofitProvider);
  }

  public static MarketsApi provideMarketsApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null MarketsApi.
    return Preconditions.checkNotNullFromProvides(MarketsModule.Companion.provideMarketsApi(retrofit));
  }
}
