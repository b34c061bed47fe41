/*
 * Builds FuturesPositionsViewModel instances for injection from four providers: a use case that
 * gets positions, plus position, cancel-order and markets repositories. create wraps the providers
 * in a factory, get pulls one value from each provider on every call and hands them to
 * newInstance, and newInstance calls the view model's constructor in that fixed argument order.
 */
package com.lorrinia.futures.position.presentation.viewmodels;

import com.lorrinia.extfunctions.futures.cancelorder.domain.FuturesCancelOrderRepository;
import com.lorrinia.extfunctions.futures.markets.domain.FuturesMarketsRepository;
import com.lorrinia.futures.position.domain.FuturesPositionRepository;
import com.lorrinia.futures.position.domain.usecases.GetFuturesPositionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuturesPositionsViewModel_Factory implements Factory<FuturesPositionsViewModel> {
  /**
   * Each provider is held rather than its value, so a dependency is only fetched when get runs.
   */
  private final Provider<GetFuturesPositionsUseCase> getFuturesPositionsUseCaseProvider;

  private final Provider<FuturesPositionRepository> futuresPositionRepositoryProvider;

  private final Provider<FuturesCancelOrderRepository> futuresCancelOrderRepositoryProvider;

  private final Provider<FuturesMarketsRepository> futuresMarketsRepositoryProvider;

  public FuturesPositionsViewModel_Factory(
      Provider<GetFuturesPositionsUseCase> getFuturesPositionsUseCaseProvider,
      Provider<FuturesPositionRepository> futuresPositionRepositoryProvider,
      Provider<FuturesCancelOrderRepository> futuresCancelOrderRepositoryProvider,
      Provider<FuturesMarketsRepository> futuresMarketsRepositoryProvider) {
    this.getFuturesPositionsUseCaseProvider = getFuturesPositionsUseCaseProvider;
    this.futuresPositionRepositoryProvider = futuresPositionRepositoryProvider;
    this.futuresCancelOrderRepositoryProvider = futuresCancelOrderRepositoryProvider;
    this.futuresMarketsRepositoryProvider = futuresMarketsRepositoryProvider;
  }

  /**
   * Returns a new view model on each call and asks the providers in declaration order; whether
   * they hand back shared or fresh objects is up to each provider.
   */
  @Override
  public FuturesPositionsViewModel get() {
    return newInstance(getFuturesPositionsUseCaseProvider.get(), futuresPositionRepositoryProvider.get(), futuresCancelOrderRepositoryProvider.get(), futuresMarketsRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static FuturesPositionsViewModel_Factory create(
      Provider<GetFuturesPositionsUseCase> getFuturesPositionsUseCaseProvider,
      Provider<FuturesPositionRepository> futuresPositionRepositoryProvider,
      Provider<FuturesCancelOrderRepository> futuresCancelOrderRepositoryProvider,
      Provider<FuturesMarketsRepository> futuresMarketsRepositoryProvider) {
    return new FuturesPositionsViewModel_Factory(getFuturesPositionsUseCaseProvider, futuresPositionRepositoryProvider, futuresCancelOrderRepositoryProvider, futuresMarketsRepositoryProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the view model directly, without
   * providers; the argument order must match the view model's constructor.
   */
  public static FuturesPositionsViewModel newInstance(
      GetFuturesPositionsUseCase getFuturesPositionsUseCase,
      FuturesPositionRepository futuresPositionRepository,
      FuturesCancelOrderRepository futuresCancelOrderRepository,
      FuturesMarketsRepository futuresMarketsRepository) {
    return new FuturesPositionsViewModel(getFuturesPositionsUseCase, futuresPositionRepository, futuresCancelOrderRepository, futuresMarketsRepository);
  }
}
