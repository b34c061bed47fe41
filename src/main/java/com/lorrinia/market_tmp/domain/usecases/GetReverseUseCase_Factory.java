/*
 * Builds GetReverseUseCase objects from a MarginMarketRepository, supplied by a provider named
 * marketRepositoryProvider. get() asks that provider for a repository on each call and passes it
 * to newInstance, and create() wraps a provider in a new factory.
 */
package com.lorrinia.market_tmp.domain.usecases;

import com.lorrinia.market_tmp.data.repository.MarginMarketRepository;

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
public final class GetReverseUseCase_Factory implements Factory<GetReverseUseCase> {
  private final Provider<MarginMarketRepository> marketRepositoryProvider;

  public GetReverseUseCase_Factory(Provider<MarginMarketRepository> marketRepositoryProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
  }

  @Override
  public GetReverseUseCase get() {
    // Each call yields a new use case object; nothing is cached in the factory.
    return newInstance(marketRepositoryProvider.get());
  }

  public static GetReverseUseCase_Factory create(
      Provider<MarginMarketRepository> marketRepositoryProvider) {
    return new GetReverseUseCase_Factory(marketRepositoryProvider);
  }

  public static GetReverseUseCase newInstance(MarginMarketRepository marketRepository) {
    return new GetReverseUseCase(marketRepository);
  }
}
