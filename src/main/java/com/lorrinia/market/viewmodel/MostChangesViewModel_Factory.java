/*
 * Builds MostChangesViewModel objects for Dagger from a CurrencyRepository provider and a
 * FuturesMarketsRepository provider. The constructor and create() only store the two providers;
 * get() takes one value from each at call time and passes them to newInstance, which calls the
 * MostChangesViewModel constructor, so each get() call yields a new view model.
 */
package com.lorrinia.market.viewmodel;

import com.lorrinia.extfunctions.currency.domain.CurrencyRepository;
import com.lorrinia.extfunctions.futures.markets.domain.FuturesMarketsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MostChangesViewModel_Factory implements Factory<MostChangesViewModel> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<FuturesMarketsRepository> futuresMarketsRepositoryProvider;

  public MostChangesViewModel_Factory(Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<FuturesMarketsRepository> futuresMarketsRepositoryProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.futuresMarketsRepositoryProvider = futuresMarketsRepositoryProvider;
  }

  @Override
  public MostChangesViewModel get() {
    // The currency provider is queried before the futures markets provider; if either throws, no
    // view model is built.
    return newInstance(currencyRepositoryProvider.get(), futuresMarketsRepositoryProvider.get());
  }

  public static MostChangesViewModel_Factory create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<FuturesMarketsRepository> futuresMarketsRepositoryProvider) {
    return new MostChangesViewModel_Factory(currencyRepositoryProvider, futuresMarketsRepositoryProvider);
  }

  /**
   * Usable directly when both repositories are already at hand, bypassing the providers.
   */
  public static MostChangesViewModel newInstance(CurrencyRepository currencyRepository,
      FuturesMarketsRepository futuresMarketsRepository) {
    return new MostChangesViewModel(currencyRepository, futuresMarketsRepository);
  }
}
