/*
 * Produces GetEasyMarginWalletUseCase objects for Dagger. Each get call reads one WalletRepository
 * from the stored provider and hands it to newInstance, which builds a new use case around it.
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
public final class GetEasyMarginWalletUseCase_Factory implements Factory<GetEasyMarginWalletUseCase> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  public GetEasyMarginWalletUseCase_Factory(Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public GetEasyMarginWalletUseCase get() {
    return newInstance(walletRepositoryProvider.get());
  }

  public static GetEasyMarginWalletUseCase_Factory create(
      Provider<WalletRepository> walletRepositoryProvider) {
    return new GetEasyMarginWalletUseCase_Factory(walletRepositoryProvider);
  }

  // Bypasses providers entirely, for callers that already hold the repository.
  public static GetEasyMarginWalletUseCase newInstance(WalletRepository walletRepository) {
    return new GetEasyMarginWalletUseCase(walletRepository);
  }
}
