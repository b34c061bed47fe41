/*
 * Builds ChartViewModel instances for Dagger from two repository providers. The constructor stores
 * one Provider per ChartViewModel constructor argument, and each get() call asks both providers
 * for a value and passes the results to newInstance, which calls the ChartViewModel constructor.
 * create() is the static way to build the factory from providers, and newInstance serves callers
 * that already hold both repositories.
 */
package com.lorrinia.market.viewmodel;

import com.lorrinia.extfunctions.futures.markets.domain.FuturesMarketsRepository;
import com.lorrinia.market_tmp.data.repository.ChartRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartViewModel_Factory implements Factory<ChartViewModel> {
  private final Provider<ChartRepository> chartRepositoryProvider;

  private final Provider<FuturesMarketsRepository> futuresMarketsRepositoryProvider;

  public ChartViewModel_Factory(Provider<ChartRepository> chartRepositoryProvider,
      Provider<FuturesMarketsRepository> futuresMarketsRepositoryProvider) {
    this.chartRepositoryProvider = chartRepositoryProvider;
    this.futuresMarketsRepositoryProvider = futuresMarketsRepositoryProvider;
  }

  @Override
  public ChartViewModel get() {
    // Every call creates a new ChartViewModel. Whether the repositories are new or shared is
    // decided by the scope of each provider's binding, not by this factory.
    return newInstance(chartRepositoryProvider.get(), futuresMarketsRepositoryProvider.get());
  }

  public static ChartViewModel_Factory create(
      Provider<ChartRepository> chartRepositoryProvider,
      Provider<FuturesMarketsRepository> futuresMarketsRepositoryProvider) {
    return new ChartViewModel_Factory(chartRepositoryProvider, futuresMarketsRepositoryProvider);
  }

  public static ChartViewModel newInstance(ChartRepository chartRepository,
      FuturesMarketsRepository futuresMarketsRepository) {
    return new ChartViewModel(chartRepository, futuresMarketsRepository);
  }
}
