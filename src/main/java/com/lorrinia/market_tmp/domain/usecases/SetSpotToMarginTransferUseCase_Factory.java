/*
 * Builds SetSpotToMarginTransferUseCase objects from a MarketRepository: create() stores a
 * repository Provider in a new factory, and each get() asks that provider for a repository and
 * passes it to newInstance. newInstance alone calls the use case constructor, so it can also be
 * called directly with any repository.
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
public final class SetSpotToMarginTransferUseCase_Factory implements Factory<SetSpotToMarginTransferUseCase> {
  // Queried on every get(), not at construction time.
  private final Provider<MarketRepository> marketRepositoryProvider;

  public SetSpotToMarginTransferUseCase_Factory(
      Provider<MarketRepository> marketRepositoryProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
  }

  @Override
  public SetSpotToMarginTransferUseCase get() {
    return newInstance(marketRepositoryProvider.get());
  }

  public static SetSpotToMarginTransferUseCase_Factory create(
      Provider<MarketRepository> marketRepositoryProvider) {
    return new SetSpotToMarginTransferUseCase_Factory(marketRepositoryProvider);
  }

  public static SetSpotToMarginTransferUseCase newInstance(MarketRepository marketRepository) {
    return new SetSpotToMarginTransferUseCase(marketRepository);
  }
}
