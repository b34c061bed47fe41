/*
 * Builds ChangeLeverageViewModel instances for Dagger. The factory holds a Provider for its one
 * use-case dependency. On each get() it asks that provider for a value and hands it to the static
 * newInstance, which calls the view model constructor. create() and the public constructor are two
 * equal ways to wrap the provider.
 */
package com.lorrinia.futures.trade.presentation;

import com.lorrinia.futures.trade.domain.use_case.FuturesSubmitLeverageUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeLeverageViewModel_Factory implements Factory<ChangeLeverageViewModel> {
  /**
   * Asked again on every get(). Whether the same use case comes back each time depends on that
   * binding's scope, not on this factory.
   */
  private final Provider<FuturesSubmitLeverageUseCase> futuresSubmitLeverageUseCaseProvider;

  public ChangeLeverageViewModel_Factory(
      Provider<FuturesSubmitLeverageUseCase> futuresSubmitLeverageUseCaseProvider) {
    this.futuresSubmitLeverageUseCaseProvider = futuresSubmitLeverageUseCaseProvider;
  }

  @Override
  public ChangeLeverageViewModel get() {
    return newInstance(futuresSubmitLeverageUseCaseProvider.get());
  }

  public static ChangeLeverageViewModel_Factory create(
      Provider<FuturesSubmitLeverageUseCase> futuresSubmitLeverageUseCaseProvider) {
    return new ChangeLeverageViewModel_Factory(futuresSubmitLeverageUseCaseProvider);
  }

  /**
   * Builds the view model from a use case the caller already holds, without going through the
   * provider.
   */
  public static ChangeLeverageViewModel newInstance(
      FuturesSubmitLeverageUseCase futuresSubmitLeverageUseCase) {
    return new ChangeLeverageViewModel(futuresSubmitLeverageUseCase);
  }
}
