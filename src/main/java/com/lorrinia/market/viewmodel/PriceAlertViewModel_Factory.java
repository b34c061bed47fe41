/*
 * Builds PriceAlertViewModel objects for Dagger from a PriceAlertRepository provider and an
 * Application provider. create() and the constructor only store the providers; get() draws one
 * value from each and hands them through newInstance to the PriceAlertViewModel constructor, so
 * each get() call builds a new view model.
 */
package com.lorrinia.market.viewmodel;

import android.app.Application;

import com.lorrinia.market_tmp.domain.repository.PriceAlertRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceAlertViewModel_Factory implements Factory<PriceAlertViewModel> {
  private final Provider<PriceAlertRepository> priceAlertRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public PriceAlertViewModel_Factory(
      Provider<PriceAlertRepository> priceAlertRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.priceAlertRepositoryProvider = priceAlertRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PriceAlertViewModel get() {
    // The repository provider is queried before the Application provider.
    return newInstance(priceAlertRepositoryProvider.get(), applicationProvider.get());
  }

  public static PriceAlertViewModel_Factory create(
      Provider<PriceAlertRepository> priceAlertRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new PriceAlertViewModel_Factory(priceAlertRepositoryProvider, applicationProvider);
  }

  /**
   * Lets a caller that already holds both values build the view model without providers.
   */
  public static PriceAlertViewModel newInstance(PriceAlertRepository priceAlertRepository,
      Application application) {
    return new PriceAlertViewModel(priceAlertRepository, application);
  }
}
