/*
 * Builds FuturesEducationViewModel for Dagger from one use-case dependency. get() resolves that
 * use case through the stored provider and passes it to the static newInstance, which calls the
 * constructor. Neither create() nor the constructor resolves anything; they only keep the provider
 * for later get() calls.
 */
package com.lorrinia.futures.trade.presentation;

import com.lorrinia.futures.trade.domain.use_case.GetFuturesEducationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuturesEducationViewModel_Factory implements Factory<FuturesEducationViewModel> {
  /**
   * Queried once per get(). Whether repeated calls share one use case is decided by the binding's
   * scope.
   */
  private final Provider<GetFuturesEducationUseCase> getFuturesEducationUseCaseProvider;

  public FuturesEducationViewModel_Factory(
      Provider<GetFuturesEducationUseCase> getFuturesEducationUseCaseProvider) {
    this.getFuturesEducationUseCaseProvider = getFuturesEducationUseCaseProvider;
  }

  @Override
  public FuturesEducationViewModel get() {
    return newInstance(getFuturesEducationUseCaseProvider.get());
  }

  public static FuturesEducationViewModel_Factory create(
      Provider<GetFuturesEducationUseCase> getFuturesEducationUseCaseProvider) {
    return new FuturesEducationViewModel_Factory(getFuturesEducationUseCaseProvider);
  }

  /**
   * Constructs the view model directly from an already-resolved use case, bypassing the provider.
   */
  public static FuturesEducationViewModel newInstance(
      GetFuturesEducationUseCase getFuturesEducationUseCase) {
    return new FuturesEducationViewModel(getFuturesEducationUseCase);
  }
}
