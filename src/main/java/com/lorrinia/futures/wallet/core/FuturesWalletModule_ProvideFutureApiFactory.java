/*
 * Supplies the wallet API by passing a Retrofit taken from retrofitProvider to
 * FuturesWalletModule.INSTANCE.provideFutureApi, so the module is reached through its INSTANCE
 * field rather than a companion. get resolves the Retrofit afresh on each call; provideFutureApi
 * is the static path for a component that already holds a Retrofit.
 */
package com.lorrinia.futures.wallet.core;

import com.lorrinia.futures.wallet.data.FuturesWalletApi;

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
public final class FuturesWalletModule_ProvideFutureApiFactory implements Factory<FuturesWalletApi> {
  private final Provider<Retrofit> retrofitProvider;

  public FuturesWalletModule_ProvideFutureApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FuturesWalletApi get() {
    return provideFutureApi(retrofitProvider.get());
  }

  public static FuturesWalletModule_ProvideFutureApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FuturesWalletModule_ProvideFutureApiFactory(retrofitProvider);
  }

  /**
   * A null result from the module method is turned into a NullPointerException here instead of
   * being returned.
   */
  public static FuturesWalletApi provideFutureApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(FuturesWalletModule.INSTANCE.provideFutureApi(retrofit));
  }
}
