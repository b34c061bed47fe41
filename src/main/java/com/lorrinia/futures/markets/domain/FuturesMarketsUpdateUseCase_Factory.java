/*
 * Creates FuturesMarketsUpdateUseCase objects for Dagger from a FuturesMarketsRepository provider.
 * The create method and the constructor only store the provider. Each get call resolves a
 * repository and passes it through newInstance to the use case constructor, so every call returns
 * a new use case.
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
public final class FuturesMarketsUpdateUseCase_Factory implements Factory<FuturesMarketsUpdateUseCase> {
  private final Provider<FuturesMarketsRepository> repositoryProvider;

  public FuturesMarketsUpdateUseCase_Factory(Provider<FuturesMarketsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FuturesMarketsUpdateUseCase get() {
    // The provider is asked here rather than in the constructor, which keeps the repository lookup
    // lazy.
    return newInstance(repositoryProvider.get());
  }

  public static FuturesMarketsUpdateUseCase_Factory create(
      Provider<FuturesMarketsRepository> repositoryProvider) {
    return new FuturesMarketsUpdateUseCase_Factory(repositoryProvider);
  }

  public static FuturesMarketsUpdateUseCase newInstance(FuturesMarketsRepository repository) {
    return new FuturesMarketsUpdateUseCase(repository);
  }
}
