/*
 * Supplies FuturesPositionApi for injection. On every get call it takes a Retrofit instance from
 * its provider and passes it to the module companion's provideFutureApi.
 */
package com.lorrinia.futures.position.core;

import com.lorrinia.futures.position.data.FuturesPositionApi;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FuturesPositionModule_Companion_ProvideFutureApiFactory implements Factory<FuturesPositionApi> {
  // Retrofit is fetched on each get call, not at construction, so this factory can be built before
  // the Retrofit binding is resolved.
  private final Provider<Retrofit> retrofitProvider;

  public FuturesPositionModule_Companion_ProvideFutureApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FuturesPositionApi get() {
    return provideFutureApi(retrofitProvider.get());
  }

  public static FuturesPositionModule_Companion_ProvideFutureApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FuturesPositionModule_Companion_ProvideFutureApiFactory(retrofitProvider);
  }

  public static FuturesPositionApi provideFutureApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null,
    // because the binding is declared non-null.
    return Preconditions.checkNotNullFromProvides(FuturesPositionModule.Companion.provideFutureApi(retrofit));
  }
}
