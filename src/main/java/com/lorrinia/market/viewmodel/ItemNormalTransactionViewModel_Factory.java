/*
 * Builds ItemNormalTransactionViewModel instances for Dagger from one OrdersRepository provider.
 * get() fetches a repository from the stored provider on each call and passes it to newInstance,
 * which calls the constructor. create() wraps a provider in a new factory.
 */
package com.lorrinia.market.viewmodel;

import com.lorrinia.market_tmp.data.repository.OrdersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ItemNormalTransactionViewModel_Factory implements Factory<ItemNormalTransactionViewModel> {
  /**
   * The field is named for history, but the type it supplies is OrdersRepository, and that
   * repository is what the view model's constructor receives.
   */
  private final Provider<OrdersRepository> historyRepositoryProvider;

  public ItemNormalTransactionViewModel_Factory(
      Provider<OrdersRepository> historyRepositoryProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public ItemNormalTransactionViewModel get() {
    return newInstance(historyRepositoryProvider.get());
  }

  public static ItemNormalTransactionViewModel_Factory create(
      Provider<OrdersRepository> historyRepositoryProvider) {
    return new ItemNormalTransactionViewModel_Factory(historyRepositoryProvider);
  }

  /**
   * Callers that already hold an OrdersRepository can use this to skip the provider.
   */
  public static ItemNormalTransactionViewModel newInstance(OrdersRepository historyRepository) {
    return new ItemNormalTransactionViewModel(historyRepository);
  }
}
