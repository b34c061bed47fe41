/*
 * Supplies FuturesTradeMarketUseCase objects that wrap a FuturesMarketsRepository. get() takes the
 * repository from its Provider and constructs the use case through newInstance, with no caching,
 * so every call returns a new object.
 */
package com.lorrinia.futures.trade.domain.use_case;

import com.lorrinia.extfunctions.futures.markets.domain.FuturesMarketsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuturesTradeMarketUseCase_Factory implements Factory<FuturesTradeMarketUseCase> {
  /**
   * The only dependency; whatever the provider returns, null included, is passed straight to the
   * constructor without checks.
   */
  private final Provider<FuturesMarketsRepository> repositoryProvider;

  public FuturesTradeMarketUseCase_Factory(
      Provider<FuturesMarketsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FuturesTradeMarketUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static FuturesTradeMarketUseCase_Factory create(
      Provider<FuturesMarketsRepository> repositoryProvider) {
    return new FuturesTradeMarketUseCase_Factory(repositoryProvider);
  }

  public static FuturesTradeMarketUseCase newInstance(FuturesMarketsRepository repository) {
    return new FuturesTradeMarketUseCase(repository);
  }
}
