/*
 * Dagger factory that produces the FuturesCancelOrderApi from a Retrofit instance by calling the
 * provider method on CancelOrderModule's companion, and rejects a null result.
 */
package com.lorrinia.extfunctions.futures.cancelorder.core;

import com.lorrinia.extfunctions.futures.cancelorder.data.FuturesCancelOrderApi;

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
public final class CancelOrderModule_Companion_ProvideFuturesCancelOrderApiFactory implements Factory<FuturesCancelOrderApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CancelOrderModule_Companion_ProvideFuturesCancelOrderApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FuturesCancelOrderApi get() {
    // Retrofit is fetched from the provider on each call, so each get builds the API from whatever
    // Retrofit the provider yields at that moment.
    return provideFuturesCancelOrderApi(retrofitProvider.get());
  }

  public static CancelOrderModule_Companion_ProvideFuturesCancelOrderApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CancelOrderModule_Companion_ProvideFuturesCancelOrderApiFactory(retrofitProvider);
  }

  public static FuturesCancelOrderApi provideFuturesCancelOrderApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // because this binding is not nullable; otherwise it returns the API unchanged.
    return Preconditions.checkNotNullFromProvides(CancelOrderModule.Companion.provideFuturesCancelOrderApi(retrofit));
  }
}
