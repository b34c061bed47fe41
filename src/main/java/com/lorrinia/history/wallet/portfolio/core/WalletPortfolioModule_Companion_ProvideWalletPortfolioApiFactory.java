/*
 * Supplies a WalletPortfolioApi to the dependency graph. get() takes a Retrofit from the injected
 * provider and hands it to WalletPortfolioModule.Companion.provideWalletPortfolioApi, rejecting a
 * null result. The constructor and create only store the provider, so no Retrofit is needed until
 * get() runs.
 */
package com.lorrinia.history.wallet.portfolio.core;

import com.lorrinia.history.wallet.portfolio.data.WalletPortfolioApi;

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
public final class WalletPortfolioModule_Companion_ProvideWalletPortfolioApiFactory implements Factory<WalletPortfolioApi> {
  private final Provider<Retrofit> retrofitProvider;

  public WalletPortfolioModule_Companion_ProvideWalletPortfolioApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletPortfolioApi get() {
    // Each get() calls the module method again, so whether callers share one API object depends on
    // scoping outside this class.
    return provideWalletPortfolioApi(retrofitProvider.get());
  }

  public static WalletPortfolioModule_Companion_ProvideWalletPortfolioApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new WalletPortfolioModule_Companion_ProvideWalletPortfolioApiFactory(retrofitProvider);
  }

  public static WalletPortfolioApi provideWalletPortfolioApi(Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here instead of being injected
    // downstream.
    return Preconditions.checkNotNullFromProvides(WalletPortfolioModule.Companion.provideWalletPortfolioApi(retrofit));
  }
}
