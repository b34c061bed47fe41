/*
 * Builds FuturesOrderBookViewModel for Dagger from six providers: the order book repository and
 * five use cases. The constructor and create only store the providers. Get resolves each provider
 * once, in parameter order, and passes the results through newInstance to the view model
 * constructor. Every get call therefore yields a new view model whose dependencies were requested
 * just then, and whether those dependencies are shared with other view models depends on each
 * provider's own scoping.
 */
package com.lorrinia.futures.order_book.presentation;

import com.lorrinia.extfunctions.order_book.domain.AggregateAmountsUseCase;
import com.lorrinia.extfunctions.order_book.domain.GetOrderBookAmountUnitUseCase;
import com.lorrinia.extfunctions.order_book.domain.GetOrderBookListWithAmountPercentageUseCase;
import com.lorrinia.extfunctions.order_book.domain.GetSortedOrderBookListUseCase;
import com.lorrinia.futures.order_book.domain.FuturesIsUserOrderUseCase;
import com.lorrinia.futures.order_book.domain.FuturesOrderBookRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuturesOrderBookViewModel_Factory implements Factory<FuturesOrderBookViewModel> {
  /**
   * Each provider field is read only in get, and none is resolved when the factory is constructed.
   */
  private final Provider<FuturesOrderBookRepository> repositoryProvider;

  private final Provider<AggregateAmountsUseCase> aggregateAmountsUseCaseProvider;

  private final Provider<GetOrderBookAmountUnitUseCase> getOrderBookAmountUnitUseCaseProvider;

  private final Provider<GetSortedOrderBookListUseCase> getSortedOrderBookListUseCaseProvider;

  /**
   * Typed to the futures package's FuturesIsUserOrderUseCase, while the other use cases come from
   * the shared extfunctions order book domain package.
   */
  private final Provider<FuturesIsUserOrderUseCase> isUserOrderUseCaseProvider;

  private final Provider<GetOrderBookListWithAmountPercentageUseCase> getOrderBookListWithAmountPercentageUseCaseProvider;

  public FuturesOrderBookViewModel_Factory(
      Provider<FuturesOrderBookRepository> repositoryProvider,
      Provider<AggregateAmountsUseCase> aggregateAmountsUseCaseProvider,
      Provider<GetOrderBookAmountUnitUseCase> getOrderBookAmountUnitUseCaseProvider,
      Provider<GetSortedOrderBookListUseCase> getSortedOrderBookListUseCaseProvider,
      Provider<FuturesIsUserOrderUseCase> isUserOrderUseCaseProvider,
      Provider<GetOrderBookListWithAmountPercentageUseCase> getOrderBookListWithAmountPercentageUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.aggregateAmountsUseCaseProvider = aggregateAmountsUseCaseProvider;
    this.getOrderBookAmountUnitUseCaseProvider = getOrderBookAmountUnitUseCaseProvider;
    this.getSortedOrderBookListUseCaseProvider = getSortedOrderBookListUseCaseProvider;
    this.isUserOrderUseCaseProvider = isUserOrderUseCaseProvider;
    this.getOrderBookListWithAmountPercentageUseCaseProvider = getOrderBookListWithAmountPercentageUseCaseProvider;
  }

  @Override
  public FuturesOrderBookViewModel get() {
    // Arguments are evaluated left to right, so the repository is resolved first and the amount
    // percentage use case last. Each provider is asked exactly once per get call.
    return newInstance(repositoryProvider.get(), aggregateAmountsUseCaseProvider.get(), getOrderBookAmountUnitUseCaseProvider.get(), getSortedOrderBookListUseCaseProvider.get(), isUserOrderUseCaseProvider.get(), getOrderBookListWithAmountPercentageUseCaseProvider.get());
  }

  /**
   * Obtains a factory without doing any lookups; it only wraps the six providers.
   */
  public static FuturesOrderBookViewModel_Factory create(
      Provider<FuturesOrderBookRepository> repositoryProvider,
      Provider<AggregateAmountsUseCase> aggregateAmountsUseCaseProvider,
      Provider<GetOrderBookAmountUnitUseCase> getOrderBookAmountUnitUseCaseProvider,
      Provider<GetSortedOrderBookListUseCase> getSortedOrderBookListUseCaseProvider,
      Provider<FuturesIsUserOrderUseCase> isUserOrderUseCaseProvider,
      Provider<GetOrderBookListWithAmountPercentageUseCase> getOrderBookListWithAmountPercentageUseCaseProvider) {
    return new FuturesOrderBookViewModel_Factory(repositoryProvider, aggregateAmountsUseCaseProvider, getOrderBookAmountUnitUseCaseProvider, getSortedOrderBookListUseCaseProvider, isUserOrderUseCaseProvider, getOrderBookListWithAmountPercentageUseCaseProvider);
  }

  /**
   * Lets a caller build the view model directly from dependencies that are already resolved. Get
   * routes through here, so a change to the view model constructor only needs this one call
   * updated.
   */
  public static FuturesOrderBookViewModel newInstance(FuturesOrderBookRepository repository,
      AggregateAmountsUseCase aggregateAmountsUseCase,
      GetOrderBookAmountUnitUseCase getOrderBookAmountUnitUseCase,
      GetSortedOrderBookListUseCase getSortedOrderBookListUseCase,
      FuturesIsUserOrderUseCase isUserOrderUseCase,
      GetOrderBookListWithAmountPercentageUseCase getOrderBookListWithAmountPercentageUseCase) {
    return new FuturesOrderBookViewModel(repository, aggregateAmountsUseCase, getOrderBookAmountUnitUseCase, getSortedOrderBookListUseCase, isUserOrderUseCase, getOrderBookListWithAmountPercentageUseCase);
  }
}
