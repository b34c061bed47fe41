/*
 * Builds WalletFuturesViewModel from a FuturesWalletRepository: get resolves the repository
 * provider and hands the result to newInstance, which calls the constructor, and create wraps the
 * provider. The provider is typed to the FuturesWalletRepository interface, so the view model
 * receives whichever implementation the component binds to it.
 */
package com.lorrinia.futures.wallet.presentation;

import com.lorrinia.futures.wallet.domain.FuturesWalletRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletFuturesViewModel_Factory implements Factory<WalletFuturesViewModel> {
  private final Provider<FuturesWalletRepository> futuresWalletRepositoryProvider;

  public WalletFuturesViewModel_Factory(
      Provider<FuturesWalletRepository> futuresWalletRepositoryProvider) {
    this.futuresWalletRepositoryProvider = futuresWalletRepositoryProvider;
  }

  @Override
  public WalletFuturesViewModel get() {
    return newInstance(futuresWalletRepositoryProvider.get());
  }

  public static WalletFuturesViewModel_Factory create(
      Provider<FuturesWalletRepository> futuresWalletRepositoryProvider) {
    return new WalletFuturesViewModel_Factory(futuresWalletRepositoryProvider);
  }

  /**
   * Static entry point for constructing the view model from a repository that has already been
   * resolved.
   */
  public static WalletFuturesViewModel newInstance(FuturesWalletRepository futuresWalletRepository) {
    return new WalletFuturesViewModel(futuresWalletRepository);
  }
}
