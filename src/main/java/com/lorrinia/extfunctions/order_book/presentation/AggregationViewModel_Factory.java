/*
 * Builds AggregationViewModel instances for Dagger. The factory holds two providers, and each get
 * call pulls a CurrencyRepository and a FuturesMarketsRepository from them. It hands both to
 * newInstance, which calls the view model constructor. create only wraps the providers, and the
 * static newInstance lets a caller that already holds both repositories build the view model
 * without going through providers.
 */
package com.lorrinia.extfunctions.order_book.presentation;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AggregationViewModel_Factory implements Factory<AggregationViewModel> {
  private final Provider<CurrencyRepository> repositoryProvider;

  private final Provider<FuturesMarketsRepository> futuresMarketsRepositoryProvider;

  public AggregationViewModel_Factory(Provider<CurrencyRepository> repositoryProvider,
      Provider<FuturesMarketsRepository> futuresMarketsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.futuresMarketsRepositoryProvider = futuresMarketsRepositoryProvider;
  }

  // The providers are queried on every call rather than at construction, so whether two view
  // models share repositories depends only on how those providers are scoped.
  @Override
  public AggregationViewModel get() {
    return newInstance(repositoryProvider.get(), futuresMarketsRepositoryProvider.get());
  }

  public static AggregationViewModel_Factory create(Provider<CurrencyRepository> repositoryProvider,
      Provider<FuturesMarketsRepository> futuresMarketsRepositoryProvider) {
    return new AggregationViewModel_Factory(repositoryProvider, futuresMarketsRepositoryProvider);
  }

  public static AggregationViewModel newInstance(CurrencyRepository repository,
      FuturesMarketsRepository futuresMarketsRepository) {
    return new AggregationViewModel(repository, futuresMarketsRepository);
  }
}
