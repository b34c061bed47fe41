/*
 * Builds GetCloseEasyMarginPositionUseCase objects for Dagger. The factory keeps a Provider of
 * WalletRepository and, on every get, pulls a repository from it and passes it to newInstance,
 * which calls the constructor.
 */
package com.lorrinia.history.domain.usecases;

import com.lorrinia.history.wallet.WalletRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCloseEasyMarginPositionUseCase_Factory implements Factory<GetCloseEasyMarginPositionUseCase> {
  // Asked once for each get call; whether calls share one repository depends on how that provider
  // is scoped.
  private final Provider<WalletRepository> walletRepositoryProvider;

  public GetCloseEasyMarginPositionUseCase_Factory(
      Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public GetCloseEasyMarginPositionUseCase get() {
    return newInstance(walletRepositoryProvider.get());
  }

  // Static entry that wraps a provider in a new factory; newInstance serves callers that already
  // hold a repository.
  public static GetCloseEasyMarginPositionUseCase_Factory create(
      Provider<WalletRepository> walletRepositoryProvider) {
    return new GetCloseEasyMarginPositionUseCase_Factory(walletRepositoryProvider);
  }

  public static GetCloseEasyMarginPositionUseCase newInstance(WalletRepository walletRepository) {
    return new GetCloseEasyMarginPositionUseCase(walletRepository);
  }
}
