/*
 * Dagger factory for MarketVisitViewModel, whose only dependency is a CurrencyRepository. get
 * resolves the provider on each call and builds a new view model through newInstance. The static
 * create wraps a provider in a new factory.
 */
package com.lorrinia.market;

import com.lorrinia.extfunctions.currency.domain.CurrencyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketVisitViewModel_Factory implements Factory<MarketVisitViewModel> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  public MarketVisitViewModel_Factory(Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public MarketVisitViewModel get() {
    // A fresh repository lookup happens per call; whether the same repository comes back is
    // decided by the provider's scope.
    return newInstance(currencyRepositoryProvider.get());
  }

  public static MarketVisitViewModel_Factory create(
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new MarketVisitViewModel_Factory(currencyRepositoryProvider);
  }

  public static MarketVisitViewModel newInstance(CurrencyRepository currencyRepository) {
    return new MarketVisitViewModel(currencyRepository);
  }
}
