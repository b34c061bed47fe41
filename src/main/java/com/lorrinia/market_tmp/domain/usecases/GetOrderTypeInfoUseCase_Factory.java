/*
 * Creates GetOrderTypeInfoUseCase objects from a MarketRepository: create() stores a repository
 * Provider in a new factory, and each get() reads that provider and passes the result to
 * newInstance, the single place the constructor is called.
 */
package com.lorrinia.market_tmp.domain.usecases;

import com.lorrinia.market_tmp.data.repository.MarketRepository;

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
public final class GetOrderTypeInfoUseCase_Factory implements Factory<GetOrderTypeInfoUseCase> {
  // Held for the factory's lifetime and queried once per get(), so no repository is resolved until
  // a use case is actually requested.
  private final Provider<MarketRepository> marketRepositoryProvider;

  public GetOrderTypeInfoUseCase_Factory(Provider<MarketRepository> marketRepositoryProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
  }

  @Override
  public GetOrderTypeInfoUseCase get() {
    return newInstance(marketRepositoryProvider.get());
  }

  public static GetOrderTypeInfoUseCase_Factory create(
      Provider<MarketRepository> marketRepositoryProvider) {
    return new GetOrderTypeInfoUseCase_Factory(marketRepositoryProvider);
  }

  public static GetOrderTypeInfoUseCase newInstance(MarketRepository marketRepository) {
    return new GetOrderTypeInfoUseCase(marketRepository);
  }
}
