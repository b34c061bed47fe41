/*
 * Builds a MarketsDrawerViewModel for Dagger by taking a CurrencyRepository from the stored
 * provider and passing it to the constructor. create wraps a provider in a factory, and get
 * resolves it and forwards it to newInstance.
 */
package com.lorrinia.market.markets_drawer;

import com.lorrinia.extfunctions.currency.domain.CurrencyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketsDrawerViewModel_Factory implements Factory<MarketsDrawerViewModel> {
  /**
   * A provider is stored instead of a repository, so the repository is requested each time get
   * runs.
   */
  private final Provider<CurrencyRepository> repositoryProvider;

  public MarketsDrawerViewModel_Factory(Provider<CurrencyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarketsDrawerViewModel get() {
    // Each call constructs a new view model, because nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static MarketsDrawerViewModel_Factory create(
      Provider<CurrencyRepository> repositoryProvider) {
    return new MarketsDrawerViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and need no provider.
   */
  public static MarketsDrawerViewModel newInstance(CurrencyRepository repository) {
    return new MarketsDrawerViewModel(repository);
  }
}
