/*
 * Supplies the OrderBookApi by taking a Retrofit instance from its provider and passing it to
 * OrderBookModule.Companion.provideOrderBookApi. get resolves the provider on every call, so
 * whether the API object is reused depends on the scope applied outside this class.
 */
package com.lorrinia.extfunctions.order_book.data;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class OrderBookModule_Companion_ProvideOrderBookApiFactory implements Factory<OrderBookApi> {
  private final Provider<Retrofit> retrofitProvider;

  public OrderBookModule_Companion_ProvideOrderBookApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderBookApi get() {
    return provideOrderBookApi(retrofitProvider.get());
  }

  public static OrderBookModule_Companion_ProvideOrderBookApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OrderBookModule_Companion_ProvideOrderBookApiFactory(retrofitProvider);
  }

  public static OrderBookApi provideOrderBookApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing API fails here during injection instead of at first use.
    return Preconditions.checkNotNullFromProvides(OrderBookModule.Companion.provideOrderBookApi(retrofit));
  }
}
