/*
 * Builds DetailsMarketOrderBookViewModel instances for dependency injection from seven providers:
 * two order book repositories and five use cases. The constructor and create only store the
 * providers. Each get call pulls one value from every provider and hands them to newInstance,
 * which calls the view model constructor. newInstance can also be called directly with ready
 * objects, which skips the providers.
 */
package com.lorrinia.market.order_book.presentation;

import com.lorrinia.extfunctions.order_book.domain.AggregateAmountsUseCase;
import com.lorrinia.extfunctions.order_book.domain.GetOrderBookAmountUnitUseCase;
import com.lorrinia.extfunctions.order_book.domain.GetOrderBookListWithAmountPercentageUseCase;
import com.lorrinia.extfunctions.order_book.domain.GetSortedOrderBookListUseCase;
import com.lorrinia.extfunctions.order_book.domain.IsUserOrderUseCase;
import com.lorrinia.extfunctions.order_book.domain.OrderBookRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records javax.inject.Named as a qualifier used among these dependencies. The spot and futures
 * repositories share one type, so only their qualifiers and argument positions tell them apart.
 */
@ScopeMetadata
@QualifierMetadata({
        "javax.inject.Named"
})
@DaggerGenerated
public final class DetailsMarketOrderBookViewModel_Factory implements Factory<DetailsMarketOrderBookViewModel> {
  private final Provider<OrderBookRepository> spotRepositoryProvider;

  // Has the same type as the spot provider, so mixing the two up in any call here still compiles
  // but gives the view model the wrong repository.
  private final Provider<OrderBookRepository> futuresRepositoryProvider;

  private final Provider<AggregateAmountsUseCase> aggregateAmountsUseCaseProvider;

  private final Provider<GetOrderBookAmountUnitUseCase> getOrderBookAmountUnitUseCaseProvider;

  private final Provider<GetSortedOrderBookListUseCase> getSortedOrderBookListUseCaseProvider;

  private final Provider<IsUserOrderUseCase> isUserOrderUseCaseProvider;

  private final Provider<GetOrderBookListWithAmountPercentageUseCase> getOrderBookListWithAmountPercentageUseCaseProvider;

  public DetailsMarketOrderBookViewModel_Factory(
      Provider<OrderBookRepository> spotRepositoryProvider,
      Provider<OrderBookRepository> futuresRepositoryProvider,
      Provider<AggregateAmountsUseCase> aggregateAmountsUseCaseProvider,
      Provider<GetOrderBookAmountUnitUseCase> getOrderBookAmountUnitUseCaseProvider,
      Provider<GetSortedOrderBookListUseCase> getSortedOrderBookListUseCaseProvider,
      Provider<IsUserOrderUseCase> isUserOrderUseCaseProvider,
      Provider<GetOrderBookListWithAmountPercentageUseCase> getOrderBookListWithAmountPercentageUseCaseProvider) {
    this.spotRepositoryProvider = spotRepositoryProvider;
    this.futuresRepositoryProvider = futuresRepositoryProvider;
    this.aggregateAmountsUseCaseProvider = aggregateAmountsUseCaseProvider;
    this.getOrderBookAmountUnitUseCaseProvider = getOrderBookAmountUnitUseCaseProvider;
    this.getSortedOrderBookListUseCaseProvider = getSortedOrderBookListUseCaseProvider;
    this.isUserOrderUseCaseProvider = isUserOrderUseCaseProvider;
    this.getOrderBookListWithAmountPercentageUseCaseProvider = getOrderBookListWithAmountPercentageUseCaseProvider;
  }

  @Override
  public DetailsMarketOrderBookViewModel get() {
    // Providers are read in constructor order on each call, and newInstance uses new, so every get
    // returns a distinct view model. Whether its dependencies are shared depends on how each
    // provider is scoped.
    return newInstance(spotRepositoryProvider.get(), futuresRepositoryProvider.get(), aggregateAmountsUseCaseProvider.get(), getOrderBookAmountUnitUseCaseProvider.get(), getSortedOrderBookListUseCaseProvider.get(), isUserOrderUseCaseProvider.get(), getOrderBookListWithAmountPercentageUseCaseProvider.get());
  }

  // Static entry point that does the same as the constructor: it stores the providers and reads
  // none of them yet.
  public static DetailsMarketOrderBookViewModel_Factory create(
      Provider<OrderBookRepository> spotRepositoryProvider,
      Provider<OrderBookRepository> futuresRepositoryProvider,
      Provider<AggregateAmountsUseCase> aggregateAmountsUseCaseProvider,
      Provider<GetOrderBookAmountUnitUseCase> getOrderBookAmountUnitUseCaseProvider,
      Provider<GetSortedOrderBookListUseCase> getSortedOrderBookListUseCaseProvider,
      Provider<IsUserOrderUseCase> isUserOrderUseCaseProvider,
      Provider<GetOrderBookListWithAmountPercentageUseCase> getOrderBookListWithAmountPercentageUseCaseProvider) {
    return new DetailsMarketOrderBookViewModel_Factory(spotRepositoryProvider, futuresRepositoryProvider, aggregateAmountsUseCaseProvider, getOrderBookAmountUnitUseCaseProvider, getSortedOrderBookListUseCaseProvider, isUserOrderUseCaseProvider, getOrderBookListWithAmountPercentageUseCaseProvider);
  }

  // Parameter order must match the view model constructor exactly. Both repositories are
  // OrderBookRepository, so the type checker would not catch a swap.
  public static DetailsMarketOrderBookViewModel newInstance(OrderBookRepository spotRepository,
      OrderBookRepository futuresRepository, AggregateAmountsUseCase aggregateAmountsUseCase,
      GetOrderBookAmountUnitUseCase getOrderBookAmountUnitUseCase,
      GetSortedOrderBookListUseCase getSortedOrderBookListUseCase,
      IsUserOrderUseCase isUserOrderUseCase,
      GetOrderBookListWithAmountPercentageUseCase getOrderBookListWithAmountPercentageUseCase) {
    return new DetailsMarketOrderBookViewModel(spotRepository, futuresRepository, aggregateAmountsUseCase, getOrderBookAmountUnitUseCase, getSortedOrderBookListUseCase, isUserOrderUseCase, getOrderBookListWithAmountPercentageUseCase);
  }
}
