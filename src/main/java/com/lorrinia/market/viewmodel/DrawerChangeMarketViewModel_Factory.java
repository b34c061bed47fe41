/*
 * Creates DrawerChangeMarketViewModel from a MarketRepository, a FavRepository and an
 * OrdersRepository. The factory stores a provider for each one. get() resolves all three in that
 * order and hands them to newInstance, which calls the constructor. newInstance is static, so code
 * that already holds the repositories can build the view model without providers.
 */
package com.lorrinia.market.viewmodel;

import com.lorrinia.market.repository.FavRepository;
import com.lorrinia.market.repository.MarketRepository;
import com.lorrinia.market.repository.OrdersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DrawerChangeMarketViewModel_Factory implements Factory<DrawerChangeMarketViewModel> {
  private final Provider<MarketRepository> repositoryProvider;

  private final Provider<FavRepository> favRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public DrawerChangeMarketViewModel_Factory(Provider<MarketRepository> repositoryProvider,
      Provider<FavRepository> favRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.favRepositoryProvider = favRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public DrawerChangeMarketViewModel get() {
    // The providers are read on every call, so each get() constructs a new view model object.
    return newInstance(repositoryProvider.get(), favRepositoryProvider.get(), ordersRepositoryProvider.get());
  }

  public static DrawerChangeMarketViewModel_Factory create(
      Provider<MarketRepository> repositoryProvider, Provider<FavRepository> favRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new DrawerChangeMarketViewModel_Factory(repositoryProvider, favRepositoryProvider, ordersRepositoryProvider);
  }

  public static DrawerChangeMarketViewModel newInstance(MarketRepository repository,
      FavRepository favRepository, OrdersRepository ordersRepository) {
    // The argument order must match the constructor: repository, favRepository, ordersRepository.
    return new DrawerChangeMarketViewModel(repository, favRepository, ordersRepository);
  }
}
