/*
 * Creates FuturesSubmitLeverageUseCase objects. get() fetches a FuturesTradeRepository from the
 * stored Provider and passes it to newInstance, which calls the use case constructor, so each
 * get() produces a distinct use case object.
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
public final class FuturesSubmitLeverageUseCase_Factory implements Factory<FuturesSubmitLeverageUseCase> {
  private final Provider<FuturesTradeRepository> futuresTradeRepositoryProvider;

  public FuturesSubmitLeverageUseCase_Factory(
      Provider<FuturesTradeRepository> futuresTradeRepositoryProvider) {
    this.futuresTradeRepositoryProvider = futuresTradeRepositoryProvider;
  }

  @Override
  public FuturesSubmitLeverageUseCase get() {
    // The provider is queried on each call, so which repository instance is used is decided by
    // that provider, not by this factory.
    return newInstance(futuresTradeRepositoryProvider.get());
  }

  public static FuturesSubmitLeverageUseCase_Factory create(
      Provider<FuturesTradeRepository> futuresTradeRepositoryProvider) {
    return new FuturesSubmitLeverageUseCase_Factory(futuresTradeRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already have a repository in hand.
   */
  public static FuturesSubmitLeverageUseCase newInstance(
      FuturesTradeRepository futuresTradeRepository) {
    return new FuturesSubmitLeverageUseCase(futuresTradeRepository);
  }
}
