/*
 * Builds FuturesGetMarketConfigUseCase objects from one Provider of FuturesTradeRepository. get()
 * asks that provider for a repository and hands it to the use case constructor through
 * newInstance, and nothing is cached in this class.
 */
package com.lorrinia.futures.trade.domain.use_case;

import com.lorrinia.futures.trade.domain.repository.FuturesTradeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuturesGetMarketConfigUseCase_Factory implements Factory<FuturesGetMarketConfigUseCase> {
  /**
   * Read on every get() call, and whatever repository the provider returns is passed on unchanged.
   */
  private final Provider<FuturesTradeRepository> futuresTradeRepositoryProvider;

  public FuturesGetMarketConfigUseCase_Factory(
      Provider<FuturesTradeRepository> futuresTradeRepositoryProvider) {
    this.futuresTradeRepositoryProvider = futuresTradeRepositoryProvider;
  }

  @Override
  public FuturesGetMarketConfigUseCase get() {
    return newInstance(futuresTradeRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same provider.
   */
  public static FuturesGetMarketConfigUseCase_Factory create(
      Provider<FuturesTradeRepository> futuresTradeRepositoryProvider) {
    return new FuturesGetMarketConfigUseCase_Factory(futuresTradeRepositoryProvider);
  }

  public static FuturesGetMarketConfigUseCase newInstance(
      FuturesTradeRepository futuresTradeRepository) {
    return new FuturesGetMarketConfigUseCase(futuresTradeRepository);
  }
}
