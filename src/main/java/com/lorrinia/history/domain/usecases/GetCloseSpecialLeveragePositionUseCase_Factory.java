/*
 * Builds GetCloseSpecialLeveragePositionUseCase objects over a WalletRepository, taking the
 * repository from the provider only when get() is called. create() wraps a provider for later use,
 * while newInstance serves callers that already hold a repository.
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
public final class GetCloseSpecialLeveragePositionUseCase_Factory implements Factory<GetCloseSpecialLeveragePositionUseCase> {
  // Whatever this provider returns, whether shared or new, is passed straight to the use case.
  private final Provider<WalletRepository> walletRepositoryProvider;

  public GetCloseSpecialLeveragePositionUseCase_Factory(
      Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  // Each call yields a new use case, because newInstance always runs the constructor.
  @Override
  public GetCloseSpecialLeveragePositionUseCase get() {
    return newInstance(walletRepositoryProvider.get());
  }

  public static GetCloseSpecialLeveragePositionUseCase_Factory create(
      Provider<WalletRepository> walletRepositoryProvider) {
    return new GetCloseSpecialLeveragePositionUseCase_Factory(walletRepositoryProvider);
  }

  public static GetCloseSpecialLeveragePositionUseCase newInstance(
      WalletRepository walletRepository) {
    return new GetCloseSpecialLeveragePositionUseCase(walletRepository);
  }
}
