/*
 * Creates SelectCurrencyViewModel instances for Dagger from a provider of CurrencyRepository.
 * create wraps the provider, and get asks the provider for a repository on each call and passes it
 * to newInstance. As a result, every call to get builds a new view model.
 */
package com.lorrinia.extfunctions.deposit;

import com.lorrinia.extfunctions.currency.domain.CurrencyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectCurrencyViewModel_Factory implements Factory<SelectCurrencyViewModel> {
  private final Provider<CurrencyRepository> repositoryProvider;

  public SelectCurrencyViewModel_Factory(Provider<CurrencyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectCurrencyViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SelectCurrencyViewModel_Factory create(
      Provider<CurrencyRepository> repositoryProvider) {
    return new SelectCurrencyViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly, for callers that already hold a repository.
   */
  public static SelectCurrencyViewModel newInstance(CurrencyRepository repository) {
    return new SelectCurrencyViewModel(repository);
  }
}
