/*
 * Creates HistoryViewModel: create stores eight providers, and each get() asks every provider for
 * an instance in constructor order and passes them to newInstance. Because providers are resolved
 * on each call, whether dependencies are shared depends on how each provider is scoped, not on
 * this factory. newInstance is static, so a caller that already holds the dependencies can build
 * the view model directly.
 */
package com.lorrinia.history;

import android.app.Application;

import com.lorrinia.extfunctions.currency.domain.CurrencyRepository;
import com.lorrinia.extfunctions.futures.cancelorder.domain.FuturesCancelOrderRepository;
import com.lorrinia.extfunctions.futures.domain.FuturesCoreRepository;
import com.lorrinia.history.domain.HistoryRepository;
import com.lorrinia.history.domain.pnl.GetPnlUseCase;
import com.lorrinia.history.domain.usecases.GetSwapHistoryUseCase;
import com.lorrinia.history.domain.usecases.GetValuableMetalHistoryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds HistoryViewModel from eight providers, which are resolved on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  /**
   * The provider fields follow the order of HistoryViewModel's constructor parameters, which get()
   * relies on.
   */
  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<FuturesCoreRepository> coreRepositoryProvider;

  private final Provider<FuturesCancelOrderRepository> futuresCancelOrderRepositoryProvider;

  private final Provider<GetPnlUseCase> pnlUseCaseProvider;

  private final Provider<GetSwapHistoryUseCase> getSwapHistoryUseCaseProvider;

  private final Provider<GetValuableMetalHistoryUseCase> getValuableMetalHistoryUseCaseProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores providers; no repository or use case is created until get() runs.
   */
  public HistoryViewModel_Factory(Provider<HistoryRepository> historyRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<FuturesCoreRepository> coreRepositoryProvider,
      Provider<FuturesCancelOrderRepository> futuresCancelOrderRepositoryProvider,
      Provider<GetPnlUseCase> pnlUseCaseProvider,
      Provider<GetSwapHistoryUseCase> getSwapHistoryUseCaseProvider,
      Provider<GetValuableMetalHistoryUseCase> getValuableMetalHistoryUseCaseProvider,
      Provider<Application> applicationProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.futuresCancelOrderRepositoryProvider = futuresCancelOrderRepositoryProvider;
    this.pnlUseCaseProvider = pnlUseCaseProvider;
    this.getSwapHistoryUseCaseProvider = getSwapHistoryUseCaseProvider;
    this.getValuableMetalHistoryUseCaseProvider = getValuableMetalHistoryUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HistoryViewModel get() {
    // Providers are called left to right. If one throws, the later ones are not resolved and no
    // view model is built.
    return newInstance(historyRepositoryProvider.get(), currencyRepositoryProvider.get(), coreRepositoryProvider.get(), futuresCancelOrderRepositoryProvider.get(), pnlUseCaseProvider.get(), getSwapHistoryUseCaseProvider.get(), getValuableMetalHistoryUseCaseProvider.get(), applicationProvider.get());
  }

  /**
   * A static entry point that behaves the same as calling the constructor.
   */
  public static HistoryViewModel_Factory create(Provider<HistoryRepository> historyRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<FuturesCoreRepository> coreRepositoryProvider,
      Provider<FuturesCancelOrderRepository> futuresCancelOrderRepositoryProvider,
      Provider<GetPnlUseCase> pnlUseCaseProvider,
      Provider<GetSwapHistoryUseCase> getSwapHistoryUseCaseProvider,
      Provider<GetValuableMetalHistoryUseCase> getValuableMetalHistoryUseCaseProvider,
      Provider<Application> applicationProvider) {
    return new HistoryViewModel_Factory(historyRepositoryProvider, currencyRepositoryProvider, coreRepositoryProvider, futuresCancelOrderRepositoryProvider, pnlUseCaseProvider, getSwapHistoryUseCaseProvider, getValuableMetalHistoryUseCaseProvider, applicationProvider);
  }

  public static HistoryViewModel newInstance(HistoryRepository historyRepository, CurrencyRepository currencyRepository, FuturesCoreRepository coreRepository, FuturesCancelOrderRepository futuresCancelOrderRepository, GetPnlUseCase pnlUseCase, GetSwapHistoryUseCase getSwapHistoryUseCase, GetValuableMetalHistoryUseCase getValuableMetalHistoryUseCase, Application application) {
    // All eight parameters have distinct types, so a reordering mistake fails to compile instead
    // of passing a wrong dependency.
    return new HistoryViewModel(historyRepository, currencyRepository, coreRepository, futuresCancelOrderRepository, pnlUseCase, getSwapHistoryUseCase, getValuableMetalHistoryUseCase, application);
  }
}
