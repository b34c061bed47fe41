/*
 * Supplies GetOverviewWalletUseCase objects. Each one is built by newInstance over the
 * WalletRepository that the provider returns when get() is called.
 */
package com.lorrinia.history.domain.usecases;

import com.lorrinia.history.wallet.WalletRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * An empty scope marker means each get() yields a separate use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetOverviewWalletUseCase_Factory implements Factory<GetOverviewWalletUseCase> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  public GetOverviewWalletUseCase_Factory(Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  // The provider is queried here, not in the constructor, so building the factory builds no
  // repository.
  @Override
  public GetOverviewWalletUseCase get() {
    return newInstance(walletRepositoryProvider.get());
  }

  public static GetOverviewWalletUseCase_Factory create(
      Provider<WalletRepository> walletRepositoryProvider) {
    return new GetOverviewWalletUseCase_Factory(walletRepositoryProvider);
  }

  public static GetOverviewWalletUseCase newInstance(WalletRepository walletRepository) {
    return new GetOverviewWalletUseCase(walletRepository);
  }
}
