/*
 * Creates WalletPortfolioSellViewModel from a SavedStateHandle and a sell repository, both
 * resolved from providers at the moment get() runs. create() captures the providers. newInstance()
 * performs the construction and is also callable directly.
 */
package com.lorrinia.history.wallet.portfolio_sell.ui;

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
public final class WalletPortfolioSellViewModel_Factory implements Factory<WalletPortfolioSellViewModel> {
  /**
   * Supplies the handle through which the view model reads saved or passed-in state.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<WalletPortfolioSellRepository> sellRepositoryProvider;

  public WalletPortfolioSellViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WalletPortfolioSellRepository> sellRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sellRepositoryProvider = sellRepositoryProvider;
  }

  @Override
  public WalletPortfolioSellViewModel get() {
    // The handle is resolved before the repository, following Java's left-to-right argument
    // evaluation.
    return newInstance(savedStateHandleProvider.get(), sellRepositoryProvider.get());
  }

  public static WalletPortfolioSellViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WalletPortfolioSellRepository> sellRepositoryProvider) {
    return new WalletPortfolioSellViewModel_Factory(savedStateHandleProvider, sellRepositoryProvider);
  }

  /**
   * Requires both arguments to be already resolved; no null check is made here.
   */
  public static WalletPortfolioSellViewModel newInstance(SavedStateHandle savedStateHandle,
      WalletPortfolioSellRepository sellRepository) {
    return new WalletPortfolioSellViewModel(savedStateHandle, sellRepository);
  }
}
