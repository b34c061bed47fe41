/*
 * Builds AggregationViewModel instances for Dagger. The factory holds a provider of
 * CurrencyRepository, and each get call takes a repository from that provider and passes it to the
 * view model's constructor.
 */
package com.lorrinia.market.order_book.presentation;

import com.lorrinia.extfunctions.currency.domain.CurrencyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AggregationViewModel_Factory implements Factory<AggregationViewModel> {
  private final Provider<CurrencyRepository> repositoryProvider;

  public AggregationViewModel_Factory(Provider<CurrencyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AggregationViewModel get() {
    // The provider is asked again on every call, and newInstance always uses new, so each get
    // returns a fresh view model.
    return newInstance(repositoryProvider.get());
  }

  public static AggregationViewModel_Factory create(
      Provider<CurrencyRepository> repositoryProvider) {
    return new AggregationViewModel_Factory(repositoryProvider);
  }

  public static AggregationViewModel newInstance(CurrencyRepository repository) {
    return new AggregationViewModel(repository);
  }
}
