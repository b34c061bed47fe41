/*
 * Builds ItemNormalTransactionViewModel instances for Dagger by pulling a HistoryRepository from
 * the injected provider and passing it to the constructor. create wraps a provider in a factory,
 * get resolves the repository anew on each call, and newInstance lets callers that already hold a
 * repository skip the provider.
 */
package com.lorrinia.history.presentation.pages.details.item_normal_transaction;

import com.lorrinia.history.domain.HistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ItemNormalTransactionViewModel_Factory implements Factory<ItemNormalTransactionViewModel> {
  private final Provider<HistoryRepository> historyRepositoryProvider;

  public ItemNormalTransactionViewModel_Factory(
      Provider<HistoryRepository> historyRepositoryProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public ItemNormalTransactionViewModel get() {
    // Each call builds a fresh view model, and nothing is cached in this factory.
    return newInstance(historyRepositoryProvider.get());
  }

  public static ItemNormalTransactionViewModel_Factory create(
      Provider<HistoryRepository> historyRepositoryProvider) {
    return new ItemNormalTransactionViewModel_Factory(historyRepositoryProvider);
  }

  public static ItemNormalTransactionViewModel newInstance(HistoryRepository historyRepository) {
    return new ItemNormalTransactionViewModel(historyRepository);
  }
}
