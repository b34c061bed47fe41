/*
 * Dagger factory for HomeMarketsViewModel. Each instance keeps one provider per constructor
 * dependency. get resolves both providers on every call and hands the values to newInstance, so a
 * fresh view model is built per call. The static create and newInstance let callers build either
 * the factory or the view model directly.
 */
package com.lorrinia.home.ui.markets;

import android.app.Application;

import com.lorrinia.extfunctions.currency.domain.CurrencyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeMarketsViewModel_Factory implements Factory<HomeMarketsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  public HomeMarketsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public HomeMarketsViewModel get() {
    // Providers are resolved in the constructor's parameter order: the Application first, then the
    // repository.
    return newInstance(applicationProvider.get(), currencyRepositoryProvider.get());
  }

  public static HomeMarketsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new HomeMarketsViewModel_Factory(applicationProvider, currencyRepositoryProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold resolved dependencies.
   */
  public static HomeMarketsViewModel newInstance(Application application,
      CurrencyRepository currencyRepository) {
    return new HomeMarketsViewModel(application, currencyRepository);
  }
}
