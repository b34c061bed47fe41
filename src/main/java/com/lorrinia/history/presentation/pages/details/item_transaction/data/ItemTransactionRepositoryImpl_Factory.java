/*
 * Creates ItemTransactionRepositoryImpl for Dagger, asking the ItemTransactionApi provider for an
 * API object on every get and passing it to the constructor through newInstance. create is the
 * entry point for wrapping a provider, and newInstance also serves callers that already have an
 * API instance.
 */
package com.lorrinia.history.presentation.pages.details.item_transaction.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ItemTransactionRepositoryImpl_Factory implements Factory<ItemTransactionRepositoryImpl> {
  private final Provider<ItemTransactionApi> apiProvider;

  public ItemTransactionRepositoryImpl_Factory(Provider<ItemTransactionApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ItemTransactionRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static ItemTransactionRepositoryImpl_Factory create(
      Provider<ItemTransactionApi> apiProvider) {
    return new ItemTransactionRepositoryImpl_Factory(apiProvider);
  }

  public static ItemTransactionRepositoryImpl newInstance(ItemTransactionApi api) {
    return new ItemTransactionRepositoryImpl(api);
  }
}
