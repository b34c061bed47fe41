/*
 * Builds WalletEasyMarginViewModel objects for Dagger from four use cases: history, wallet,
 * details and close-position. The factory stores one Provider for each. On every get it asks each
 * provider for an instance, in that order, and passes all four to newInstance, which calls the
 * view model constructor with the same argument order.
 */
package com.lorrinia.history.wallet;

import com.lorrinia.history.domain.usecases.GetCloseEasyMarginPositionUseCase;
import com.lorrinia.history.domain.usecases.GetEasyMarginDetailsUseCase;
import com.lorrinia.history.domain.usecases.GetEasyMarginHistoryUseCase;
import com.lorrinia.history.domain.usecases.GetEasyMarginWalletUseCase;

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
public final class WalletEasyMarginViewModel_Factory implements Factory<WalletEasyMarginViewModel> {
  // The four provider fields keep the constructor's parameter order; get and newInstance depend on
  // that order to match each use case to its slot.
  private final Provider<GetEasyMarginHistoryUseCase> getEasyMarginHistoryUseCaseProvider;

  private final Provider<GetEasyMarginWalletUseCase> getEasyMarginWalletUseCaseProvider;

  private final Provider<GetEasyMarginDetailsUseCase> getEasyMarginDetailsUseCaseProvider;

  private final Provider<GetCloseEasyMarginPositionUseCase> getCloseEasyMarginPositionUseCaseProvider;

  // Stores the providers without calling them, so no use case is built until get runs.
  public WalletEasyMarginViewModel_Factory(
      Provider<GetEasyMarginHistoryUseCase> getEasyMarginHistoryUseCaseProvider,
      Provider<GetEasyMarginWalletUseCase> getEasyMarginWalletUseCaseProvider,
      Provider<GetEasyMarginDetailsUseCase> getEasyMarginDetailsUseCaseProvider,
      Provider<GetCloseEasyMarginPositionUseCase> getCloseEasyMarginPositionUseCaseProvider) {
    this.getEasyMarginHistoryUseCaseProvider = getEasyMarginHistoryUseCaseProvider;
    this.getEasyMarginWalletUseCaseProvider = getEasyMarginWalletUseCaseProvider;
    this.getEasyMarginDetailsUseCaseProvider = getEasyMarginDetailsUseCaseProvider;
    this.getCloseEasyMarginPositionUseCaseProvider = getCloseEasyMarginPositionUseCaseProvider;
  }

  @Override
  public WalletEasyMarginViewModel get() {
    // Builds a new view model on every call; the providers are read left to right, so a failing
    // provider stops construction before any later provider is asked.
    return newInstance(getEasyMarginHistoryUseCaseProvider.get(), getEasyMarginWalletUseCaseProvider.get(), getEasyMarginDetailsUseCaseProvider.get(), getCloseEasyMarginPositionUseCaseProvider.get());
  }

  // Static wrapper around the constructor; the arguments must come in the same order as the
  // fields.
  public static WalletEasyMarginViewModel_Factory create(
      Provider<GetEasyMarginHistoryUseCase> getEasyMarginHistoryUseCaseProvider,
      Provider<GetEasyMarginWalletUseCase> getEasyMarginWalletUseCaseProvider,
      Provider<GetEasyMarginDetailsUseCase> getEasyMarginDetailsUseCaseProvider,
      Provider<GetCloseEasyMarginPositionUseCase> getCloseEasyMarginPositionUseCaseProvider) {
    return new WalletEasyMarginViewModel_Factory(getEasyMarginHistoryUseCaseProvider, getEasyMarginWalletUseCaseProvider, getEasyMarginDetailsUseCaseProvider, getCloseEasyMarginPositionUseCaseProvider);
  }

  // Direct path for callers holding ready use cases; each call returns a new view model.
  public static WalletEasyMarginViewModel newInstance(
      GetEasyMarginHistoryUseCase getEasyMarginHistoryUseCase,
      GetEasyMarginWalletUseCase getEasyMarginWalletUseCase,
      GetEasyMarginDetailsUseCase getEasyMarginDetailsUseCase,
      GetCloseEasyMarginPositionUseCase getCloseEasyMarginPositionUseCase) {
    return new WalletEasyMarginViewModel(getEasyMarginHistoryUseCase, getEasyMarginWalletUseCase, getEasyMarginDetailsUseCase, getCloseEasyMarginPositionUseCase);
  }
}
