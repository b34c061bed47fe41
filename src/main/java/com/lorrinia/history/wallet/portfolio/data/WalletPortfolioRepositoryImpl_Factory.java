/*
 * Builds WalletPortfolioRepositoryImpl objects for Dagger, which calls get() on this Factory. The
 * api Provider is stored without being resolved. Each get() asks it for a WalletPortfolioApi and
 * constructs a new repository, so two calls give two instances.
 */
package com.lorrinia.history.wallet.portfolio.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletPortfolioRepositoryImpl_Factory implements Factory<WalletPortfolioRepositoryImpl> {
  private final Provider<WalletPortfolioApi> apiProvider;

  public WalletPortfolioRepositoryImpl_Factory(Provider<WalletPortfolioApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WalletPortfolioRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static WalletPortfolioRepositoryImpl_Factory create(
      Provider<WalletPortfolioApi> apiProvider) {
    return new WalletPortfolioRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Takes an api that is already resolved. Callers that hold a WalletPortfolioApi can build the
   * repository here without going through a Provider.
   */
  public static WalletPortfolioRepositoryImpl newInstance(WalletPortfolioApi api) {
    return new WalletPortfolioRepositoryImpl(api);
  }
}
