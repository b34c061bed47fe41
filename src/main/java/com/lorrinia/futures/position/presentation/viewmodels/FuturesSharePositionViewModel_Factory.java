/*
 * Builds FuturesSharePositionViewModel instances from three providers: a margin market repository,
 * a futures markets repository and a futures trade repository. create wraps the providers, get
 * reads each provider once per call and passes the results to newInstance, and newInstance invokes
 * the view model constructor in that order.
 */
package com.lorrinia.futures.position.presentation.viewmodels;

import com.lorrinia.extfunctions.futures.markets.domain.FuturesMarketsRepository;
import com.lorrinia.futures.trade.domain.repository.FuturesTradeRepository;
import com.lorrinia.market_tmp.data.repository.MarginMarketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuturesSharePositionViewModel_Factory implements Factory<FuturesSharePositionViewModel> {
  /**
   * Providers are stored unread; their values are obtained only inside get.
   */
  private final Provider<MarginMarketRepository> marginMarketRepositoryProvider;

  private final Provider<FuturesMarketsRepository> futuresMarketsRepositoryProvider;

  private final Provider<FuturesTradeRepository> futuresTradeRepositoryProvider;

  public FuturesSharePositionViewModel_Factory(
      Provider<MarginMarketRepository> marginMarketRepositoryProvider,
      Provider<FuturesMarketsRepository> futuresMarketsRepositoryProvider,
      Provider<FuturesTradeRepository> futuresTradeRepositoryProvider) {
    this.marginMarketRepositoryProvider = marginMarketRepositoryProvider;
    this.futuresMarketsRepositoryProvider = futuresMarketsRepositoryProvider;
    this.futuresTradeRepositoryProvider = futuresTradeRepositoryProvider;
  }

  /**
   * Each call builds a new view model, reading the providers in the order margin market, futures
   * markets, futures trade.
   */
  @Override
  public FuturesSharePositionViewModel get() {
    return newInstance(marginMarketRepositoryProvider.get(), futuresMarketsRepositoryProvider.get(), futuresTradeRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static FuturesSharePositionViewModel_Factory create(
      Provider<MarginMarketRepository> marginMarketRepositoryProvider,
      Provider<FuturesMarketsRepository> futuresMarketsRepositoryProvider,
      Provider<FuturesTradeRepository> futuresTradeRepositoryProvider) {
    return new FuturesSharePositionViewModel_Factory(marginMarketRepositoryProvider, futuresMarketsRepositoryProvider, futuresTradeRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the three repositories; the argument
   * order must match the view model's constructor.
   */
  public static FuturesSharePositionViewModel newInstance(
      MarginMarketRepository marginMarketRepository,
      FuturesMarketsRepository futuresMarketsRepository,
      FuturesTradeRepository futuresTradeRepository) {
    return new FuturesSharePositionViewModel(marginMarketRepository, futuresMarketsRepository, futuresTradeRepository);
  }
}
