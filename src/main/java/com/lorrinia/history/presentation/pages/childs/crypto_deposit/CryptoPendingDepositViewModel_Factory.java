/*
 * Dagger factory that builds a CryptoPendingDepositViewModel from a HistoryRepository provider.
 * get resolves the provider on each call and hands the repository to newInstance, so every call
 * constructs a new view model.
 */
package com.lorrinia.history.presentation.pages.childs.crypto_deposit;

import com.lorrinia.history.domain.HistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CryptoPendingDepositViewModel_Factory implements Factory<CryptoPendingDepositViewModel> {
  /**
   * The provider is resolved in get rather than in the constructor, so the repository is looked up
   * only when a view model is actually built.
   */
  private final Provider<HistoryRepository> repositoryProvider;

  public CryptoPendingDepositViewModel_Factory(Provider<HistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CryptoPendingDepositViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CryptoPendingDepositViewModel_Factory create(
      Provider<HistoryRepository> repositoryProvider) {
    return new CryptoPendingDepositViewModel_Factory(repositoryProvider);
  }

  public static CryptoPendingDepositViewModel newInstance(HistoryRepository repository) {
    return new CryptoPendingDepositViewModel(repository);
  }
}
