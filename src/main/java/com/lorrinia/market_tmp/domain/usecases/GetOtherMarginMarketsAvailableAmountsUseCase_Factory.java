/*
 * Produces GetOtherMarginMarketsAvailableAmountsUseCase instances for dependency injection. The
 * factory holds a MarketRepository Provider, and get() draws a repository from it on every call
 * and routes it through newInstance, which wraps the use case constructor. create() is the static
 * entry point that builds the factory from a provider.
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
public final class GetOtherMarginMarketsAvailableAmountsUseCase_Factory implements Factory<GetOtherMarginMarketsAvailableAmountsUseCase> {
  private final Provider<MarketRepository> marketRepositoryProvider;

  public GetOtherMarginMarketsAvailableAmountsUseCase_Factory(
      Provider<MarketRepository> marketRepositoryProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
  }

  @Override
  public GetOtherMarginMarketsAvailableAmountsUseCase get() {
    return newInstance(marketRepositoryProvider.get());
  }

  public static GetOtherMarginMarketsAvailableAmountsUseCase_Factory create(
      Provider<MarketRepository> marketRepositoryProvider) {
    return new GetOtherMarginMarketsAvailableAmountsUseCase_Factory(marketRepositoryProvider);
  }

  // Lets a caller that already owns a repository build the use case without a Provider; get() goes
  // through this same method.
  public static GetOtherMarginMarketsAvailableAmountsUseCase newInstance(
      MarketRepository marketRepository) {
    return new GetOtherMarginMarketsAvailableAmountsUseCase(marketRepository);
  }
}
