/*
 * Creates the market view model from a currency repository: get() asks the provider for a
 * repository each time and hands it to newInstance, which calls the view model constructor.
 */
package com.lorrinia.marketlist.new_code.market.ui;

import com.lorrinia.extfunctions.currency.domain.CurrencyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketViewModel_Factory implements Factory<MarketViewModel> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  public MarketViewModel_Factory(Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public MarketViewModel get() {
    // Nothing is cached here, so each call yields a separate view model.
    return newInstance(currencyRepositoryProvider.get());
  }

  public static MarketViewModel_Factory create(
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new MarketViewModel_Factory(currencyRepositoryProvider);
  }

  /**
   * Static entry point for building the view model when a repository is already at hand.
   */
  public static MarketViewModel newInstance(CurrencyRepository currencyRepository) {
    return new MarketViewModel(currencyRepository);
  }
}
