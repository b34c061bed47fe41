/*
 * Builds FuturesMarketsDataUseCase objects for Dagger injection. The factory keeps a repository
 * provider. Each get call asks that provider for a FuturesMarketsRepository and hands it to
 * newInstance, which calls the use case constructor. Nothing is resolved when the factory itself
 * is built.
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
public final class FuturesMarketsDataUseCase_Factory implements Factory<FuturesMarketsDataUseCase> {
  /**
   * Queried again on every get, so whether several use cases share one repository depends on this
   * provider's scoping.
   */
  private final Provider<FuturesMarketsRepository> repositoryProvider;

  public FuturesMarketsDataUseCase_Factory(Provider<FuturesMarketsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FuturesMarketsDataUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static FuturesMarketsDataUseCase_Factory create(
      Provider<FuturesMarketsRepository> repositoryProvider) {
    return new FuturesMarketsDataUseCase_Factory(repositoryProvider);
  }

  public static FuturesMarketsDataUseCase newInstance(FuturesMarketsRepository repository) {
    return new FuturesMarketsDataUseCase(repository);
  }
}
