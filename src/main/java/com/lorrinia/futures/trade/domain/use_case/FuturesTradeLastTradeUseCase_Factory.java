/*
 * Builds FuturesTradeLastTradeUseCase objects around a FuturesTradesRepository. The repository
 * comes from the stored Provider on each get() and is passed to the constructor through
 * newInstance.
 */
package com.lorrinia.futures.trade.domain.use_case;

import com.lorrinia.futures.trades.domain.FuturesTradesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuturesTradeLastTradeUseCase_Factory implements Factory<FuturesTradeLastTradeUseCase> {
  /**
   * The type is FuturesTradesRepository from the trades package, which is distinct from the
   * FuturesTradeRepository used by several other use case factories here.
   */
  private final Provider<FuturesTradesRepository> repositoryProvider;

  public FuturesTradeLastTradeUseCase_Factory(
      Provider<FuturesTradesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FuturesTradeLastTradeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static FuturesTradeLastTradeUseCase_Factory create(
      Provider<FuturesTradesRepository> repositoryProvider) {
    return new FuturesTradeLastTradeUseCase_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider, and a new use case is constructed on every call.
   */
  public static FuturesTradeLastTradeUseCase newInstance(FuturesTradesRepository repository) {
    return new FuturesTradeLastTradeUseCase(repository);
  }
}
