/*
 * Creates SharedViewModel instances for Dagger. The static create method wraps seven providers in
 * a factory. Each call to get pulls one value from every provider, in constructor order, and hands
 * them to newInstance, which calls the constructor directly. The factory keeps no instance, so
 * every get builds a new view model. Whether the repositories and use cases are shared between
 * calls depends on how their providers are scoped.
 */
package com.lorrinia.market.viewmodel;

import android.app.Application;

import com.lorrinia.extfunctions.currency.domain.CurrencyRepository;
import com.lorrinia.extfunctions.futures.markets.domain.FuturesMarketsRepository;
import com.lorrinia.market_tmp.data.repository.MarginMarketRepository;
import com.lorrinia.market_tmp.data.repository.MarketRepository;
import com.lorrinia.market_tmp.domain.usecases.GetOrderTypeInfoUseCase;
import com.lorrinia.market_tmp.domain.usecases.GetVideosUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds SharedViewModel from seven providers, which are resolved on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedViewModel_Factory implements Factory<SharedViewModel> {
  /**
   * Providers are stored instead of values, so no dependency is resolved until get runs, and each
   * get can receive fresh or scoped instances.
   */
  private final Provider<MarketRepository> repositoryProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<FuturesMarketsRepository> futuresMarketsRepositoryProvider;

  private final Provider<MarginMarketRepository> marginMarketRepositoryProvider;

  private final Provider<Application> appProvider;

  private final Provider<GetOrderTypeInfoUseCase> getOrderTypeInfoUseCaseProvider;

  private final Provider<GetVideosUseCase> getVideosUseCaseProvider;

  /**
   * The constructor only stores the providers and calls none of them, so creating the factory
   * resolves nothing in the graph.
   */
  public SharedViewModel_Factory(Provider<MarketRepository> repositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<FuturesMarketsRepository> futuresMarketsRepositoryProvider,
      Provider<MarginMarketRepository> marginMarketRepositoryProvider,
      Provider<Application> appProvider,
      Provider<GetOrderTypeInfoUseCase> getOrderTypeInfoUseCaseProvider,
      Provider<GetVideosUseCase> getVideosUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.futuresMarketsRepositoryProvider = futuresMarketsRepositoryProvider;
    this.marginMarketRepositoryProvider = marginMarketRepositoryProvider;
    this.appProvider = appProvider;
    this.getOrderTypeInfoUseCaseProvider = getOrderTypeInfoUseCaseProvider;
    this.getVideosUseCaseProvider = getVideosUseCaseProvider;
  }

  @Override
  public SharedViewModel get() {
    // Arguments are fetched left to right: repositoryProvider is asked first and
    // getVideosUseCaseProvider last. If any provider throws, no view model is built and the
    // exception reaches the caller.
    return newInstance(repositoryProvider.get(), currencyRepositoryProvider.get(), futuresMarketsRepositoryProvider.get(), marginMarketRepositoryProvider.get(), appProvider.get(), getOrderTypeInfoUseCaseProvider.get(), getVideosUseCaseProvider.get());
  }

  /**
   * This is the static entry point the component uses to obtain the factory. It passes the seven
   * providers to the constructor unchanged and in the same order.
   */
  public static SharedViewModel_Factory create(Provider<MarketRepository> repositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<FuturesMarketsRepository> futuresMarketsRepositoryProvider,
      Provider<MarginMarketRepository> marginMarketRepositoryProvider,
      Provider<Application> appProvider,
      Provider<GetOrderTypeInfoUseCase> getOrderTypeInfoUseCaseProvider,
      Provider<GetVideosUseCase> getVideosUseCaseProvider) {
    return new SharedViewModel_Factory(repositoryProvider, currencyRepositoryProvider, futuresMarketsRepositoryProvider, marginMarketRepositoryProvider, appProvider, getOrderTypeInfoUseCaseProvider, getVideosUseCaseProvider);
  }

  /**
   * This method is public so a SharedViewModel can be built from values that are already resolved,
   * bypassing the providers. Its parameter order mirrors the SharedViewModel constructor exactly.
   */
  public static SharedViewModel newInstance(MarketRepository repository, CurrencyRepository currencyRepository, FuturesMarketsRepository futuresMarketsRepository, MarginMarketRepository marginMarketRepository, Application app, GetOrderTypeInfoUseCase getOrderTypeInfoUseCase, GetVideosUseCase getVideosUseCase) {
    return new SharedViewModel(repository, currencyRepository, futuresMarketsRepository, marginMarketRepository, app, getOrderTypeInfoUseCase, getVideosUseCase);
  }
}
