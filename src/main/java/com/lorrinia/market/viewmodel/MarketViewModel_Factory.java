/*
 * Builds MarketViewModel from a MarketRepository, an OrdersRepository and an OrderBookRepository.
 * Each is held as a provider and resolved on every get(), so each call yields a fresh view model.
 * newInstance is the one place that calls the constructor, and it can be used directly with
 * repositories already resolved.
 */
package com.lorrinia.market.viewmodel;

import com.lorrinia.market.repository.MarketRepository;
import com.lorrinia.market.repository.OrderBookRepository;
import com.lorrinia.market.repository.OrdersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MarketViewModel_Factory implements Factory<MarketViewModel> {
  private final Provider<MarketRepository> repositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<OrderBookRepository> orderBookRepositoryProvider;

  public MarketViewModel_Factory(Provider<MarketRepository> repositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderBookRepository> orderBookRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.orderBookRepositoryProvider = orderBookRepositoryProvider;
  }

  @Override
  public MarketViewModel get() {
    // The providers resolve in the order repository, orders, order book, matching newInstance's
    // parameters. Unlike DrawerChangeMarketViewModel_Factory, the second slot here is
    // OrdersRepository, not FavRepository.
    return newInstance(repositoryProvider.get(), ordersRepositoryProvider.get(), orderBookRepositoryProvider.get());
  }

  public static MarketViewModel_Factory create(Provider<MarketRepository> repositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderBookRepository> orderBookRepositoryProvider) {
    return new MarketViewModel_Factory(repositoryProvider, ordersRepositoryProvider, orderBookRepositoryProvider);
  }

  public static MarketViewModel newInstance(MarketRepository repository,
      OrdersRepository ordersRepository, OrderBookRepository orderBookRepository) {
    // Any change to the constructor's parameters must be mirrored in newInstance, get(), create()
    // and the constructor of this factory.
    return new MarketViewModel(repository, ordersRepository, orderBookRepository);
  }
}
