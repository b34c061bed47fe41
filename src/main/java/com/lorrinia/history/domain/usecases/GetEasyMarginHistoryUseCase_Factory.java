/*
 * Creates GetEasyMarginHistoryUseCase objects for Dagger. The factory holds a WalletRepository
 * provider, and each get fetches a repository from it and constructs a new use case through the
 * static newInstance.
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
public final class GetEasyMarginHistoryUseCase_Factory implements Factory<GetEasyMarginHistoryUseCase> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  public GetEasyMarginHistoryUseCase_Factory(
      Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public GetEasyMarginHistoryUseCase get() {
    return newInstance(walletRepositoryProvider.get());
  }

  // Does not touch the provider, so a provider that fails only shows up later, when get runs.
  public static GetEasyMarginHistoryUseCase_Factory create(
      Provider<WalletRepository> walletRepositoryProvider) {
    return new GetEasyMarginHistoryUseCase_Factory(walletRepositoryProvider);
  }

  public static GetEasyMarginHistoryUseCase newInstance(WalletRepository walletRepository) {
    return new GetEasyMarginHistoryUseCase(walletRepository);
  }
}
