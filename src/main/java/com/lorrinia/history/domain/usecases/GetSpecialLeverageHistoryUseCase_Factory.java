/*
 * Creates GetSpecialLeverageHistoryUseCase instances: get() asks the stored provider for a
 * WalletRepository, and newInstance wraps it in a new use case. The static create() and
 * newInstance let callers choose between deferred lookup and passing a repository explicitly.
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
public final class GetSpecialLeverageHistoryUseCase_Factory implements Factory<GetSpecialLeverageHistoryUseCase> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  public GetSpecialLeverageHistoryUseCase_Factory(
      Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  // If the repository provider throws, this call throws too, before any use case is built.
  @Override
  public GetSpecialLeverageHistoryUseCase get() {
    return newInstance(walletRepositoryProvider.get());
  }

  public static GetSpecialLeverageHistoryUseCase_Factory create(
      Provider<WalletRepository> walletRepositoryProvider) {
    return new GetSpecialLeverageHistoryUseCase_Factory(walletRepositoryProvider);
  }

  // Returns a new object on every call.
  public static GetSpecialLeverageHistoryUseCase newInstance(WalletRepository walletRepository) {
    return new GetSpecialLeverageHistoryUseCase(walletRepository);
  }
}
