/*
 * Produces FuturesMarketsSocketPricesUpdateUseCase objects for Dagger. A FuturesMarketsRepository
 * provider is stored at construction. Get pulls one repository from it and routes it through
 * newInstance into the use case constructor, so the provider is touched only when an instance is
 * actually requested.
 */
package com.lorrinia.futures.markets.domain;

import com.lorrinia.extfunctions.futures.markets.domain.FuturesMarketsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuturesMarketsSocketPricesUpdateUseCase_Factory implements Factory<FuturesMarketsSocketPricesUpdateUseCase> {
  private final Provider<FuturesMarketsRepository> repositoryProvider;

  public FuturesMarketsSocketPricesUpdateUseCase_Factory(
      Provider<FuturesMarketsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FuturesMarketsSocketPricesUpdateUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static FuturesMarketsSocketPricesUpdateUseCase_Factory create(
      Provider<FuturesMarketsRepository> repositoryProvider) {
    return new FuturesMarketsSocketPricesUpdateUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes a repository that is already resolved, so callers can build the use case without a
   * provider. Get delegates here, so both paths construct it the same way.
   */
  public static FuturesMarketsSocketPricesUpdateUseCase newInstance(
      FuturesMarketsRepository repository) {
    return new FuturesMarketsSocketPricesUpdateUseCase(repository);
  }
}
