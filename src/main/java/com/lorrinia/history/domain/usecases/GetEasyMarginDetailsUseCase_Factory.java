/*
 * Supplies GetEasyMarginDetailsUseCase objects for Dagger. get asks the stored WalletRepository
 * provider for a repository and passes it through newInstance to the constructor, so each get call
 * yields a fresh use case.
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
public final class GetEasyMarginDetailsUseCase_Factory implements Factory<GetEasyMarginDetailsUseCase> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  public GetEasyMarginDetailsUseCase_Factory(Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public GetEasyMarginDetailsUseCase get() {
    return newInstance(walletRepositoryProvider.get());
  }

  // Wraps the given provider without calling it; the repository is first requested on get.
  public static GetEasyMarginDetailsUseCase_Factory create(
      Provider<WalletRepository> walletRepositoryProvider) {
    return new GetEasyMarginDetailsUseCase_Factory(walletRepositoryProvider);
  }

  public static GetEasyMarginDetailsUseCase newInstance(WalletRepository walletRepository) {
    return new GetEasyMarginDetailsUseCase(walletRepository);
  }
}
