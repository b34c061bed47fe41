/*
 * Makes GetSpecialLeverageWalletUseCase objects from a WalletRepository, resolving that repository
 * from its provider inside get(), so building the factory resolves nothing.
 */
package com.lorrinia.history.domain.usecases;

import com.lorrinia.history.wallet.WalletRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With no scope recorded, two get() calls give two distinct use cases, even when they share one
 * repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSpecialLeverageWalletUseCase_Factory implements Factory<GetSpecialLeverageWalletUseCase> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  public GetSpecialLeverageWalletUseCase_Factory(Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public GetSpecialLeverageWalletUseCase get() {
    return newInstance(walletRepositoryProvider.get());
  }

  // Wraps the provider without calling it; the repository is first requested on the first get().
  public static GetSpecialLeverageWalletUseCase_Factory create(
      Provider<WalletRepository> walletRepositoryProvider) {
    return new GetSpecialLeverageWalletUseCase_Factory(walletRepositoryProvider);
  }

  public static GetSpecialLeverageWalletUseCase newInstance(WalletRepository walletRepository) {
    return new GetSpecialLeverageWalletUseCase(walletRepository);
  }
}
