/*
 * Supplies WalletPortfolioViewModel instances to Dagger by resolving a WalletPortfolioRepository
 * and a WalletPortfolioSellRepository from their Providers and passing both to the constructor.
 * The factory stores the Providers, not their values, so get() resolves them afresh and returns a
 * new ViewModel on every call. create() builds the factory from Providers, while newInstance()
 * builds the ViewModel from dependencies that are already resolved.
 */
package com.lorrinia.history.wallet.portfolio.ui;

import com.lorrinia.history.wallet.portfolio.domain.WalletPortfolioRepository;
import com.lorrinia.history.wallet.portfolio_sell.domain.WalletPortfolioSellRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletPortfolioViewModel_Factory implements Factory<WalletPortfolioViewModel> {
  private final Provider<WalletPortfolioRepository> repositoryProvider;

  private final Provider<WalletPortfolioSellRepository> sellRepositoryProvider;

  public WalletPortfolioViewModel_Factory(Provider<WalletPortfolioRepository> repositoryProvider,
      Provider<WalletPortfolioSellRepository> sellRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sellRepositoryProvider = sellRepositoryProvider;
  }

  @Override
  public WalletPortfolioViewModel get() {
    // The Providers are asked in argument order, the repository first and then the sell
    // repository, before the ViewModel is constructed.
    return newInstance(repositoryProvider.get(), sellRepositoryProvider.get());
  }

  public static WalletPortfolioViewModel_Factory create(
      Provider<WalletPortfolioRepository> repositoryProvider,
      Provider<WalletPortfolioSellRepository> sellRepositoryProvider) {
    return new WalletPortfolioViewModel_Factory(repositoryProvider, sellRepositoryProvider);
  }

  public static WalletPortfolioViewModel newInstance(WalletPortfolioRepository repository,
      WalletPortfolioSellRepository sellRepository) {
    return new WalletPortfolioViewModel(repository, sellRepository);
  }
}
