/*
 * Produces an OrderBookApi by passing the Retrofit instance from its provider to
 * OrderBookModule.Companion.provideOrderBookApi. get resolves Retrofit on each call, and the
 * static provideOrderBookApi wraps the module's result in a null check before returning it.
 */
package com.lorrinia.market.order_book.data;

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
public final class OrderBookModule_Companion_ProvideOrderBookApiFactory implements Factory<OrderBookApi> {
  /**
   * Retrofit is requested only when get runs, not when the factory is created.
   */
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
    // a null API is never returned.
    return Preconditions.checkNotNullFromProvides(OrderBookModule.Companion.provideOrderBookApi(retrofit));
  }
}
