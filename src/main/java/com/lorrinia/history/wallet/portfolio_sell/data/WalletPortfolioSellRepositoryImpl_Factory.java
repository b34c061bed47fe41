/*
 * Builds WalletPortfolioSellRepositoryImpl for Dagger by resolving the API from its provider and
 * passing it to the constructor. create() wraps the provider once. newInstance() is the
 * construction step shared by get() and any caller that already holds an API.
 */
package com.lorrinia.history.wallet.portfolio_sell.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletPortfolioSellRepositoryImpl_Factory implements Factory<WalletPortfolioSellRepositoryImpl> {
  private final Provider<WalletPortfolioSellApi> apiProvider;

  public WalletPortfolioSellRepositoryImpl_Factory(Provider<WalletPortfolioSellApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WalletPortfolioSellRepositoryImpl get() {
    // The API is fetched from the provider at call time, so a provider returning fresh objects
    // yields a fresh API per repository.
    return newInstance(apiProvider.get());
  }

  public static WalletPortfolioSellRepositoryImpl_Factory create(
      Provider<WalletPortfolioSellApi> apiProvider) {
    return new WalletPortfolioSellRepositoryImpl_Factory(apiProvider);
  }

  public static WalletPortfolioSellRepositoryImpl newInstance(WalletPortfolioSellApi api) {
    return new WalletPortfolioSellRepositoryImpl(api);
  }
}
