/*
 * Supplies ItemTransactionApi to Dagger by taking a Retrofit instance from its provider and
 * handing it to ItemTransactionModule.Companion.provideItemTransactionApi. get resolves Retrofit
 * on each call, while the static helper can be called directly with a Retrofit already in hand.
 */
package com.lorrinia.history.presentation.pages.details.item_transaction.core;

import com.lorrinia.history.presentation.pages.details.item_transaction.data.ItemTransactionApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ItemTransactionModule_Companion_ProvideItemTransactionApiFactory implements Factory<ItemTransactionApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ItemTransactionModule_Companion_ProvideItemTransactionApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ItemTransactionApi get() {
    return provideItemTransactionApi(retrofitProvider.get());
  }

  public static ItemTransactionModule_Companion_ProvideItemTransactionApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ItemTransactionModule_Companion_ProvideItemTransactionApiFactory(retrofitProvider);
  }

  public static ItemTransactionApi provideItemTransactionApi(Retrofit retrofit) {
    // A null result from the module method is rejected here with a NullPointerException instead of
    // entering the graph.
    return Preconditions.checkNotNullFromProvides(ItemTransactionModule.Companion.provideItemTransactionApi(retrofit));
  }
}
