/*
 * Builds the markets view model from four dependencies: a currency repository, a markets data use
 * case, the Application and a SavedStateHandle. get() pulls a value from each provider and passes
 * them to newInstance in the constructor's order. create() only stores the providers, so nothing
 * is resolved until get() runs.
 */
package com.lorrinia.marketlist.new_code.markets;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.lorrinia.extfunctions.MarketsDataUseCase;
import com.lorrinia.extfunctions.currency.domain.CurrencyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewMarketsViewModel_Factory implements Factory<NewMarketsViewModel> {
  private final Provider<CurrencyRepository> repositoryProvider;

  private final Provider<MarketsDataUseCase> futuresMarketsDataUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public NewMarketsViewModel_Factory(Provider<CurrencyRepository> repositoryProvider,
      Provider<MarketsDataUseCase> futuresMarketsDataUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.futuresMarketsDataUseCaseProvider = futuresMarketsDataUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NewMarketsViewModel get() {
    // The providers are queried in argument order; the four types all differ, so the compiler
    // rejects a call whose arguments are out of order.
    return newInstance(repositoryProvider.get(), futuresMarketsDataUseCaseProvider.get(), applicationProvider.get(), savedStateHandleProvider.get());
  }

  public static NewMarketsViewModel_Factory create(
      Provider<CurrencyRepository> repositoryProvider,
      Provider<MarketsDataUseCase> futuresMarketsDataUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NewMarketsViewModel_Factory(repositoryProvider, futuresMarketsDataUseCaseProvider, applicationProvider, savedStateHandleProvider);
  }

  /**
   * Lets a component build the view model directly from values it has already resolved, bypassing
   * the providers.
   */
  public static NewMarketsViewModel newInstance(CurrencyRepository repository,
      MarketsDataUseCase futuresMarketsDataUseCase, Application application,
      SavedStateHandle savedStateHandle) {
    return new NewMarketsViewModel(repository, futuresMarketsDataUseCase, application, savedStateHandle);
  }
}
