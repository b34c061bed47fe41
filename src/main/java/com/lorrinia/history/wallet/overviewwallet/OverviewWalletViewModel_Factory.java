/*
 * Builds OverviewWalletViewModel instances for the dependency graph from a
 * GetOverviewWalletUseCase provider. get() resolves the use case and passes it to newInstance,
 * which calls the view model constructor directly.
 */
package com.lorrinia.history.wallet.overviewwallet;

import com.lorrinia.history.domain.usecases.GetOverviewWalletUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OverviewWalletViewModel_Factory implements Factory<OverviewWalletViewModel> {
  private final Provider<GetOverviewWalletUseCase> getOverviewWalletUseCaseProvider;

  public OverviewWalletViewModel_Factory(
      Provider<GetOverviewWalletUseCase> getOverviewWalletUseCaseProvider) {
    this.getOverviewWalletUseCaseProvider = getOverviewWalletUseCaseProvider;
  }

  @Override
  public OverviewWalletViewModel get() {
    // The use case is fetched on each call, not when the factory is built, so creating the factory
    // creates no use case. Every call yields a new view model.
    return newInstance(getOverviewWalletUseCaseProvider.get());
  }

  public static OverviewWalletViewModel_Factory create(
      Provider<GetOverviewWalletUseCase> getOverviewWalletUseCaseProvider) {
    return new OverviewWalletViewModel_Factory(getOverviewWalletUseCaseProvider);
  }

  /**
   * Static path for callers that already hold a use case and need no provider.
   */
  public static OverviewWalletViewModel newInstance(
      GetOverviewWalletUseCase getOverviewWalletUseCase) {
    return new OverviewWalletViewModel(getOverviewWalletUseCase);
  }
}
