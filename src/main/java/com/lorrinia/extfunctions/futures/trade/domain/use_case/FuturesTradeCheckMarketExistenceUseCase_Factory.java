/*
 * Builds FuturesTradeCheckMarketExistenceUseCase instances for Dagger from a
 * FuturesMarketsRepository provider. The provider is stored at construction and is asked for a
 * repository only inside get(), which hands it to newInstance. create and newInstance are static
 * entry points for building the factory or the use case directly.
 */
package com.lorrinia.extfunctions.futures.trade.domain.use_case;

import com.lorrinia.extfunctions.futures.markets.domain.FuturesMarketsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuturesTradeCheckMarketExistenceUseCase_Factory implements Factory<FuturesTradeCheckMarketExistenceUseCase> {
  private final Provider<FuturesMarketsRepository> repositoryProvider;

  public FuturesTradeCheckMarketExistenceUseCase_Factory(
      Provider<FuturesMarketsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FuturesTradeCheckMarketExistenceUseCase get() {
    // The repository is resolved on every call, and newInstance always constructs a fresh use
    // case, so each get() returns a new object.
    return newInstance(repositoryProvider.get());
  }

  public static FuturesTradeCheckMarketExistenceUseCase_Factory create(
      Provider<FuturesMarketsRepository> repositoryProvider) {
    return new FuturesTradeCheckMarketExistenceUseCase_Factory(repositoryProvider);
  }

  public static FuturesTradeCheckMarketExistenceUseCase newInstance(
      FuturesMarketsRepository repository) {
    return new FuturesTradeCheckMarketExistenceUseCase(repository);
  }
}
