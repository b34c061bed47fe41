/*
 * Builds MarketDetailsViewModel instances for Dagger. The constructor stores one Provider per
 * dependency. Each get call pulls a value from all four providers and hands them, in constructor
 * order, to newInstance, which calls the view model's constructor. create is the static entry
 * point that wraps four providers in a new factory. newInstance lets a caller that already holds
 * the dependencies skip the providers. The stored providers are the only state, and get may be
 * called any number of times.
 */
package com.lorrinia.activities.market_details;

import com.lorrinia.extfunctions.currency.domain.CurrencyRepository;
import com.lorrinia.extfunctions.futures.markets.domain.FuturesMarketsRepository;
import com.lorrinia.extfunctions.futures.trade.domain.use_case.FuturesTradeCheckMarketExistenceUseCase;
import com.lorrinia.futures.trade.domain.use_case.FuturesTradeLastTradeUseCase;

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
    "rawtypes"
})
public final class MarketDetailsViewModel_Factory implements Factory<MarketDetailsViewModel> {
  // Providers are kept instead of resolved values, so each dependency is fetched only when get
  // runs, not when the factory is built.
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<FuturesMarketsRepository> futuresMarketsRepositoryProvider;

  private final Provider<FuturesTradeCheckMarketExistenceUseCase> futuresTradeCheckMarketExistenceUseCaseProvider;

  private final Provider<FuturesTradeLastTradeUseCase> futuresTradeLastTradeUseCaseProvider;

  public MarketDetailsViewModel_Factory(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<FuturesMarketsRepository> futuresMarketsRepositoryProvider,
      Provider<FuturesTradeCheckMarketExistenceUseCase> futuresTradeCheckMarketExistenceUseCaseProvider,
      Provider<FuturesTradeLastTradeUseCase> futuresTradeLastTradeUseCaseProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.futuresMarketsRepositoryProvider = futuresMarketsRepositoryProvider;
    this.futuresTradeCheckMarketExistenceUseCaseProvider = futuresTradeCheckMarketExistenceUseCaseProvider;
    this.futuresTradeLastTradeUseCaseProvider = futuresTradeLastTradeUseCaseProvider;
  }

  // Calls every provider's get on each invocation, so whether two view models share a repository
  // or use case depends on the scope behind the provider passed in, not on this factory.
  @Override
  public MarketDetailsViewModel get() {
    return newInstance(currencyRepositoryProvider.get(), futuresMarketsRepositoryProvider.get(), futuresTradeCheckMarketExistenceUseCaseProvider.get(), futuresTradeLastTradeUseCaseProvider.get());
  }

  // Does no checks on the providers; a null provider surfaces only later, when get calls it.
  public static MarketDetailsViewModel_Factory create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<FuturesMarketsRepository> futuresMarketsRepositoryProvider,
      Provider<FuturesTradeCheckMarketExistenceUseCase> futuresTradeCheckMarketExistenceUseCaseProvider,
      Provider<FuturesTradeLastTradeUseCase> futuresTradeLastTradeUseCaseProvider) {
    return new MarketDetailsViewModel_Factory(currencyRepositoryProvider, futuresMarketsRepositoryProvider, futuresTradeCheckMarketExistenceUseCaseProvider, futuresTradeLastTradeUseCaseProvider);
  }

  // Argument order must match the MarketDetailsViewModel constructor. The call passes each value
  // straight through without copying or checking it.
  public static MarketDetailsViewModel newInstance(CurrencyRepository currencyRepository,
      FuturesMarketsRepository futuresMarketsRepository,
      FuturesTradeCheckMarketExistenceUseCase futuresTradeCheckMarketExistenceUseCase,
      FuturesTradeLastTradeUseCase futuresTradeLastTradeUseCase) {
    return new MarketDetailsViewModel(currencyRepository, futuresMarketsRepository, futuresTradeCheckMarketExistenceUseCase, futuresTradeLastTradeUseCase);
  }
}
