/*
 * Supplies SetMarginToSpotTransferUseCase objects: the factory keeps a MarketRepository Provider,
 * and get() resolves a repository from it and builds the use case through newInstance. create() is
 * the static constructor for the factory, while newInstance serves callers that already hold a
 * repository.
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
public final class SetMarginToSpotTransferUseCase_Factory implements Factory<SetMarginToSpotTransferUseCase> {
  private final Provider<MarketRepository> marketRepositoryProvider;

  public SetMarginToSpotTransferUseCase_Factory(
      Provider<MarketRepository> marketRepositoryProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
  }

  // No instance is cached; every call constructs a new use case around whatever repository the
  // provider returns.
  @Override
  public SetMarginToSpotTransferUseCase get() {
    return newInstance(marketRepositoryProvider.get());
  }

  public static SetMarginToSpotTransferUseCase_Factory create(
      Provider<MarketRepository> marketRepositoryProvider) {
    return new SetMarginToSpotTransferUseCase_Factory(marketRepositoryProvider);
  }

  public static SetMarginToSpotTransferUseCase newInstance(MarketRepository marketRepository) {
    return new SetMarginToSpotTransferUseCase(marketRepository);
  }
}
