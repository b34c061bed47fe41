/*
 * Constructs an OrderBookRepositoryImpl from three dependencies: a socket client, the order book
 * API and the currency DAO. create only stores the providers and fetches nothing. Each get call
 * asks all three providers for a value and hands them to newInstance. newInstance is the direct
 * path for callers that already hold all three objects.
 */
package com.lorrinia.extfunctions.order_book.data;

import com.lorrinia.extfunctions.currency.data.database.CurrencyDao;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class OrderBookRepositoryImpl_Factory implements Factory<OrderBookRepositoryImpl> {
  // Providers are stored rather than resolved, which postpones building the socket client, API and
  // DAO until get is first called.
  private final Provider<OrderBookSocketClient> socketClientProvider;

  private final Provider<OrderBookApi> apiProvider;

  private final Provider<CurrencyDao> currencyDaoProvider;

  public OrderBookRepositoryImpl_Factory(Provider<OrderBookSocketClient> socketClientProvider,
      Provider<OrderBookApi> apiProvider, Provider<CurrencyDao> currencyDaoProvider) {
    this.socketClientProvider = socketClientProvider;
    this.apiProvider = apiProvider;
    this.currencyDaoProvider = currencyDaoProvider;
  }

  @Override
  public OrderBookRepositoryImpl get() {
    // Java evaluates these arguments left to right, so the socket client is obtained before the
    // API and the DAO; this order becomes visible only if a provider has side effects.
    return newInstance(socketClientProvider.get(), apiProvider.get(), currencyDaoProvider.get());
  }

  public static OrderBookRepositoryImpl_Factory create(
      Provider<OrderBookSocketClient> socketClientProvider, Provider<OrderBookApi> apiProvider,
      Provider<CurrencyDao> currencyDaoProvider) {
    return new OrderBookRepositoryImpl_Factory(socketClientProvider, apiProvider, currencyDaoProvider);
  }

  public static OrderBookRepositoryImpl newInstance(OrderBookSocketClient socketClient,
      OrderBookApi api, CurrencyDao currencyDao) {
    return new OrderBookRepositoryImpl(socketClient, api, currencyDao);
  }
}
