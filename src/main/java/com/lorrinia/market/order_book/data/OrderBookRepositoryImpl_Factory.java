/*
 * Constructs OrderBookRepositoryImpl from three dependencies: an OrderBookSocketClient, an
 * OrderBookApi and a CurrencyDao. Dagger obtains the factory through create and then calls get,
 * which resolves each provider and passes the results to newInstance in constructor order. Nothing
 * is cached, so every get call yields a new repository.
 */
package com.lorrinia.market.order_book.data;

import com.lorrinia.extfunctions.currency.data.database.CurrencyDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderBookRepositoryImpl_Factory implements Factory<OrderBookRepositoryImpl> {
  /**
   * Providers are stored instead of values, so the dependencies resolve at get time rather than
   * when the factory is built.
   */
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
    // The providers are invoked left to right, so the socket client is resolved first, then the
    // API, then the DAO.
    return newInstance(socketClientProvider.get(), apiProvider.get(), currencyDaoProvider.get());
  }

  public static OrderBookRepositoryImpl_Factory create(
      Provider<OrderBookSocketClient> socketClientProvider, Provider<OrderBookApi> apiProvider,
      Provider<CurrencyDao> currencyDaoProvider) {
    return new OrderBookRepositoryImpl_Factory(socketClientProvider, apiProvider, currencyDaoProvider);
  }

  /**
   * Accepts ready instances, so a caller can build the repository without any providers.
   */
  public static OrderBookRepositoryImpl newInstance(OrderBookSocketClient socketClient,
      OrderBookApi api, CurrencyDao currencyDao) {
    return new OrderBookRepositoryImpl(socketClient, api, currencyDao);
  }
}
