/*
 * Produces ItemTransactionViewModel objects for Dagger from an ItemTransactionRepository provider.
 * Each get asks the provider for a repository and builds a new view model with it through
 * newInstance, and create wraps a provider into a factory. The factory depends only on the
 * ItemTransactionRepository interface, so whichever implementation the graph binds is the one
 * passed in.
 */
package com.lorrinia.history.presentation.pages.details.item_transaction.ui;

import com.lorrinia.history.presentation.pages.details.item_transaction.domain.ItemTransactionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ItemTransactionViewModel_Factory implements Factory<ItemTransactionViewModel> {
  private final Provider<ItemTransactionRepository> repositoryProvider;

  public ItemTransactionViewModel_Factory(Provider<ItemTransactionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ItemTransactionViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ItemTransactionViewModel_Factory create(
      Provider<ItemTransactionRepository> repositoryProvider) {
    return new ItemTransactionViewModel_Factory(repositoryProvider);
  }

  public static ItemTransactionViewModel newInstance(ItemTransactionRepository repository) {
    return new ItemTransactionViewModel(repository);
  }
}
