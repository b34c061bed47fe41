/*
 * Supplies WalletPortfolioDetailsViewModel instances to Dagger from a SavedStateHandle and a
 * WalletPortfolioSellRepository. Both arrive as Providers and are resolved only inside get(), so
 * each call constructs a fresh ViewModel from whatever the Providers return at that moment.
 * create() builds the factory from Providers, and newInstance() builds the ViewModel from values
 * that are already resolved.
 */
package com.lorrinia.history.wallet.portfolio_details;

import androidx.lifecycle.SavedStateHandle;

import com.lorrinia.history.wallet.portfolio_sell.domain.WalletPortfolioSellRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletPortfolioDetailsViewModel_Factory implements Factory<WalletPortfolioDetailsViewModel> {
  /**
   * Kept as a Provider so the SavedStateHandle is fetched on each get() call. Each ViewModel then
   * receives the handle its binding yields for that request, not one captured when the factory was
   * built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<WalletPortfolioSellRepository> sellRepositoryProvider;

  public WalletPortfolioDetailsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WalletPortfolioSellRepository> sellRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sellRepositoryProvider = sellRepositoryProvider;
  }

  @Override
  public WalletPortfolioDetailsViewModel get() {
    // Resolves the handle before the sell repository, matching the order of the constructor
    // arguments.
    return newInstance(savedStateHandleProvider.get(), sellRepositoryProvider.get());
  }

  public static WalletPortfolioDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WalletPortfolioSellRepository> sellRepositoryProvider) {
    return new WalletPortfolioDetailsViewModel_Factory(savedStateHandleProvider, sellRepositoryProvider);
  }

  public static WalletPortfolioDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      WalletPortfolioSellRepository sellRepository) {
    return new WalletPortfolioDetailsViewModel(savedStateHandle, sellRepository);
  }
}
