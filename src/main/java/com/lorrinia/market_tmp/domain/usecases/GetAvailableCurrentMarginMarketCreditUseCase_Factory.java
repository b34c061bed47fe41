/*
 * Supplies GetAvailableCurrentMarginMarketCreditUseCase instances: get() asks the stored Provider
 * for a MarketRepository and hands it to newInstance, which calls the use case constructor.
 * create() wraps a provider in a new factory, and newInstance skips the provider when a repository
 * is already at hand.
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
public final class GetAvailableCurrentMarginMarketCreditUseCase_Factory implements Factory<GetAvailableCurrentMarginMarketCreditUseCase> {
  private final Provider<MarketRepository> marketRepositoryProvider;

  public GetAvailableCurrentMarginMarketCreditUseCase_Factory(
      Provider<MarketRepository> marketRepositoryProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
  }

  @Override
  public GetAvailableCurrentMarginMarketCreditUseCase get() {
    // Builds a fresh use case on each call; whether the repository object is shared between calls
    // depends on how its provider is bound.
    return newInstance(marketRepositoryProvider.get());
  }

  public static GetAvailableCurrentMarginMarketCreditUseCase_Factory create(
      Provider<MarketRepository> marketRepositoryProvider) {
    return new GetAvailableCurrentMarginMarketCreditUseCase_Factory(marketRepositoryProvider);
  }

  public static GetAvailableCurrentMarginMarketCreditUseCase newInstance(
      MarketRepository marketRepository) {
    return new GetAvailableCurrentMarginMarketCreditUseCase(marketRepository);
  }
}
