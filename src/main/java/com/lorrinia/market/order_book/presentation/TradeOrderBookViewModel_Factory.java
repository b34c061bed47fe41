/*
 * Builds TradeOrderBookViewModel instances for dependency injection from five providers: one order
 * book repository and four use cases. The constructor and create only store the providers. get
 * draws one value from each provider in constructor order and passes them to newInstance, which
 * calls the view model constructor.
 */
package com.lorrinia.market.order_book.presentation;

import com.lorrinia.extfunctions.order_book.domain.AggregateAmountsUseCase;
import com.lorrinia.extfunctions.order_book.domain.GetOrderBookAmountUnitUseCase;
import com.lorrinia.extfunctions.order_book.domain.GetSortedOrderBookListUseCase;
import com.lorrinia.extfunctions.order_book.domain.IsUserOrderUseCase;
import com.lorrinia.extfunctions.order_book.domain.OrderBookRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradeOrderBookViewModel_Factory implements Factory<TradeOrderBookViewModel> {
  private final Provider<OrderBookRepository> repositoryProvider;

  private final Provider<AggregateAmountsUseCase> aggregateAmountsUseCaseProvider;

  private final Provider<GetOrderBookAmountUnitUseCase> getOrderBookAmountUnitUseCaseProvider;

  private final Provider<GetSortedOrderBookListUseCase> getSortedOrderBookListUseCaseProvider;

  private final Provider<IsUserOrderUseCase> isUserOrderUseCaseProvider;

  public TradeOrderBookViewModel_Factory(Provider<OrderBookRepository> repositoryProvider,
      Provider<AggregateAmountsUseCase> aggregateAmountsUseCaseProvider,
      Provider<GetOrderBookAmountUnitUseCase> getOrderBookAmountUnitUseCaseProvider,
      Provider<GetSortedOrderBookListUseCase> getSortedOrderBookListUseCaseProvider,
      Provider<IsUserOrderUseCase> isUserOrderUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.aggregateAmountsUseCaseProvider = aggregateAmountsUseCaseProvider;
    this.getOrderBookAmountUnitUseCaseProvider = getOrderBookAmountUnitUseCaseProvider;
    this.getSortedOrderBookListUseCaseProvider = getSortedOrderBookListUseCaseProvider;
    this.isUserOrderUseCaseProvider = isUserOrderUseCaseProvider;
  }

  @Override
  public TradeOrderBookViewModel get() {
    // Providers are first read here, not at construction. Each call reads all five and builds a
    // new view model with new.
    return newInstance(repositoryProvider.get(), aggregateAmountsUseCaseProvider.get(), getOrderBookAmountUnitUseCaseProvider.get(), getSortedOrderBookListUseCaseProvider.get(), isUserOrderUseCaseProvider.get());
  }

  public static TradeOrderBookViewModel_Factory create(
      Provider<OrderBookRepository> repositoryProvider,
      Provider<AggregateAmountsUseCase> aggregateAmountsUseCaseProvider,
      Provider<GetOrderBookAmountUnitUseCase> getOrderBookAmountUnitUseCaseProvider,
      Provider<GetSortedOrderBookListUseCase> getSortedOrderBookListUseCaseProvider,
      Provider<IsUserOrderUseCase> isUserOrderUseCaseProvider) {
    // Static entry point equal to the constructor.
    return new TradeOrderBookViewModel_Factory(repositoryProvider, aggregateAmountsUseCaseProvider, getOrderBookAmountUnitUseCaseProvider, getSortedOrderBookListUseCaseProvider, isUserOrderUseCaseProvider);
  }

  /**
   * Argument order mirrors the view model constructor, and any caller can pass ready dependencies
   * here without going through providers.
   */
  public static TradeOrderBookViewModel newInstance(OrderBookRepository repository,
      AggregateAmountsUseCase aggregateAmountsUseCase,
      GetOrderBookAmountUnitUseCase getOrderBookAmountUnitUseCase,
      GetSortedOrderBookListUseCase getSortedOrderBookListUseCase,
      IsUserOrderUseCase isUserOrderUseCase) {
    return new TradeOrderBookViewModel(repository, aggregateAmountsUseCase, getOrderBookAmountUnitUseCase, getSortedOrderBookListUseCase, isUserOrderUseCase);
  }
}
