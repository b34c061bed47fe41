/*
 * Builds OrderBookListViewModel objects for Dagger from three providers: the market_tmp
 * OrderBookRepository, a MarketRepository and the extfunctions order_book OrderBookRepository. The
 * constructor and create() only keep the providers; get() draws one value from each and passes
 * them through newInstance to the OrderBookListViewModel constructor.
 */
package com.lorrinia.market.viewmodel;

import com.lorrinia.market_tmp.data.repository.MarketRepository;
import com.lorrinia.market_tmp.data.repository.OrderBookRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderBookListViewModel_Factory implements Factory<OrderBookListViewModel> {
  private final Provider<OrderBookRepository> repositoryProvider;

  private final Provider<MarketRepository> marketRepositoryProvider;

  /**
   * Fully qualified because the simple name OrderBookRepository already refers to the imported
   * market_tmp type held by repositoryProvider; the two are distinct types and cannot stand in for
   * each other.
   */
  private final Provider<com.lorrinia.extfunctions.order_book.domain.OrderBookRepository> orderBookRepositoryProvider;

  public OrderBookListViewModel_Factory(Provider<OrderBookRepository> repositoryProvider,
      Provider<MarketRepository> marketRepositoryProvider,
      Provider<com.lorrinia.extfunctions.order_book.domain.OrderBookRepository> orderBookRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.orderBookRepositoryProvider = orderBookRepositoryProvider;
  }

  @Override
  public OrderBookListViewModel get() {
    // The providers are queried on each call, so every call yields a new OrderBookListViewModel.
    return newInstance(repositoryProvider.get(), marketRepositoryProvider.get(), orderBookRepositoryProvider.get());
  }

  public static OrderBookListViewModel_Factory create(
      Provider<OrderBookRepository> repositoryProvider,
      Provider<MarketRepository> marketRepositoryProvider,
      Provider<com.lorrinia.extfunctions.order_book.domain.OrderBookRepository> orderBookRepositoryProvider) {
    return new OrderBookListViewModel_Factory(repositoryProvider, marketRepositoryProvider, orderBookRepositoryProvider);
  }

  /**
   * Takes both order book repositories side by side: repository is the market_tmp one and
   * orderBookRepository the extfunctions one, in that order, matching the view model's
   * constructor.
   */
  public static OrderBookListViewModel newInstance(OrderBookRepository repository,
      MarketRepository marketRepository, com.lorrinia.extfunctions.order_book.domain.OrderBookRepository orderBookRepository) {
    return new OrderBookListViewModel(repository, marketRepository, orderBookRepository);
  }
}
