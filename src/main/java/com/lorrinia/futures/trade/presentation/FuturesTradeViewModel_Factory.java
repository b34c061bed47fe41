/*
 * Builds FuturesTradeViewModel for Dagger from ten use-case dependencies. These cover input
 * validation, market, inputs, balance, last trade, headline, unit price, market config, socket
 * price updates and market existence checks. Each dependency sits behind its own Provider. get()
 * asks every provider once per call and passes the results in a fixed order to newInstance, which
 * forwards them by position to the view model constructor. create() and the constructor only store
 * providers, so no use case is resolved until get() runs.
 */
package com.lorrinia.futures.trade.presentation;

import com.lorrinia.extfunctions.futures.trade.domain.use_case.FuturesTradeCheckMarketExistenceUseCase;
import com.lorrinia.futures.markets.domain.FuturesMarketsSocketPricesUpdateUseCase;
import com.lorrinia.futures.trade.domain.use_case.FuturesGetMarketConfigUseCase;
import com.lorrinia.futures.trade.domain.use_case.FuturesTradeBalanceUseCase;
import com.lorrinia.futures.trade.domain.use_case.FuturesTradeHeadlineUseCase;
import com.lorrinia.futures.trade.domain.use_case.FuturesTradeInputValidationUseCase;
import com.lorrinia.futures.trade.domain.use_case.FuturesTradeInputsUseCase;
import com.lorrinia.futures.trade.domain.use_case.FuturesTradeLastTradeUseCase;
import com.lorrinia.futures.trade.domain.use_case.FuturesTradeMarketUseCase;
import com.lorrinia.futures.trade.domain.use_case.FuturesTradeUnitPriceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuturesTradeViewModel_Factory implements Factory<FuturesTradeViewModel> {
  /**
   * The ten provider fields are read only in get(). Their order matches the constructor's
   * parameter order, which keeps the constructor, create(), get() and newInstance aligned.
   */
  private final Provider<FuturesTradeInputValidationUseCase> validationUseCaseProvider;

  private final Provider<FuturesTradeMarketUseCase> marketUseCaseProvider;

  private final Provider<FuturesTradeInputsUseCase> inputsUseCaseProvider;

  private final Provider<FuturesTradeBalanceUseCase> balanceUseCaseProvider;

  private final Provider<FuturesTradeLastTradeUseCase> lastTradeUseCaseProvider;

  private final Provider<FuturesTradeHeadlineUseCase> headlineUseCaseProvider;

  private final Provider<FuturesTradeUnitPriceUseCase> unitPriceUseCaseProvider;

  private final Provider<FuturesGetMarketConfigUseCase> futuresGetMarketConfigUseCaseProvider;

  /**
   * Imported from the markets domain package rather than the trade one. The view model therefore
   * depends on a use case from outside the trade package.
   */
  private final Provider<FuturesMarketsSocketPricesUpdateUseCase> socketPricesUpdateUseCaseProvider;

  /**
   * Imported from the extfunctions package tree, unlike the other trade use cases listed here.
   */
  private final Provider<FuturesTradeCheckMarketExistenceUseCase> checkMarketExistenceUseCaseProvider;

  /**
   * Only stores the providers and calls none of them. Building this factory does no dependency
   * work; all of that waits until get().
   */
  public FuturesTradeViewModel_Factory(
      Provider<FuturesTradeInputValidationUseCase> validationUseCaseProvider,
      Provider<FuturesTradeMarketUseCase> marketUseCaseProvider,
      Provider<FuturesTradeInputsUseCase> inputsUseCaseProvider,
      Provider<FuturesTradeBalanceUseCase> balanceUseCaseProvider,
      Provider<FuturesTradeLastTradeUseCase> lastTradeUseCaseProvider,
      Provider<FuturesTradeHeadlineUseCase> headlineUseCaseProvider,
      Provider<FuturesTradeUnitPriceUseCase> unitPriceUseCaseProvider,
      Provider<FuturesGetMarketConfigUseCase> futuresGetMarketConfigUseCaseProvider,
      Provider<FuturesMarketsSocketPricesUpdateUseCase> socketPricesUpdateUseCaseProvider,
      Provider<FuturesTradeCheckMarketExistenceUseCase> checkMarketExistenceUseCaseProvider) {
    // Each provider has a distinct generic type, so swapping two assignments would fail to compile
    // rather than wire the wrong use case.
    this.validationUseCaseProvider = validationUseCaseProvider;
    this.marketUseCaseProvider = marketUseCaseProvider;
    this.inputsUseCaseProvider = inputsUseCaseProvider;
    this.balanceUseCaseProvider = balanceUseCaseProvider;
    this.lastTradeUseCaseProvider = lastTradeUseCaseProvider;
    this.headlineUseCaseProvider = headlineUseCaseProvider;
    this.unitPriceUseCaseProvider = unitPriceUseCaseProvider;
    this.futuresGetMarketConfigUseCaseProvider = futuresGetMarketConfigUseCaseProvider;
    this.socketPricesUpdateUseCaseProvider = socketPricesUpdateUseCaseProvider;
    this.checkMarketExistenceUseCaseProvider = checkMarketExistenceUseCaseProvider;
  }

  @Override
  public FuturesTradeViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order. If
    // one throws, the later providers are never asked and no view model is built. Each get() call
    // builds a new view model; whether its use cases are shared with other instances depends on
    // each binding's scope.
    return newInstance(validationUseCaseProvider.get(), marketUseCaseProvider.get(), inputsUseCaseProvider.get(), balanceUseCaseProvider.get(), lastTradeUseCaseProvider.get(), headlineUseCaseProvider.get(), unitPriceUseCaseProvider.get(), futuresGetMarketConfigUseCaseProvider.get(), socketPricesUpdateUseCaseProvider.get(), checkMarketExistenceUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. It adds no checks and resolves nothing, and it takes
   * the same ten providers in the same order.
   */
  public static FuturesTradeViewModel_Factory create(
      Provider<FuturesTradeInputValidationUseCase> validationUseCaseProvider,
      Provider<FuturesTradeMarketUseCase> marketUseCaseProvider,
      Provider<FuturesTradeInputsUseCase> inputsUseCaseProvider,
      Provider<FuturesTradeBalanceUseCase> balanceUseCaseProvider,
      Provider<FuturesTradeLastTradeUseCase> lastTradeUseCaseProvider,
      Provider<FuturesTradeHeadlineUseCase> headlineUseCaseProvider,
      Provider<FuturesTradeUnitPriceUseCase> unitPriceUseCaseProvider,
      Provider<FuturesGetMarketConfigUseCase> futuresGetMarketConfigUseCaseProvider,
      Provider<FuturesMarketsSocketPricesUpdateUseCase> socketPricesUpdateUseCaseProvider,
      Provider<FuturesTradeCheckMarketExistenceUseCase> checkMarketExistenceUseCaseProvider) {
    return new FuturesTradeViewModel_Factory(validationUseCaseProvider, marketUseCaseProvider, inputsUseCaseProvider, balanceUseCaseProvider, lastTradeUseCaseProvider, headlineUseCaseProvider, unitPriceUseCaseProvider, futuresGetMarketConfigUseCaseProvider, socketPricesUpdateUseCaseProvider, checkMarketExistenceUseCaseProvider);
  }

  /**
   * Construction path for callers that already hold all ten use cases. Arguments pass straight
   * through with no null checks, so a null use case reaches the view model constructor unchanged.
   */
  public static FuturesTradeViewModel newInstance(FuturesTradeInputValidationUseCase validationUseCase,
      FuturesTradeMarketUseCase marketUseCase, FuturesTradeInputsUseCase inputsUseCase,
      FuturesTradeBalanceUseCase balanceUseCase, FuturesTradeLastTradeUseCase lastTradeUseCase,
      FuturesTradeHeadlineUseCase headlineUseCase, FuturesTradeUnitPriceUseCase unitPriceUseCase,
      FuturesGetMarketConfigUseCase futuresGetMarketConfigUseCase,
      FuturesMarketsSocketPricesUpdateUseCase socketPricesUpdateUseCase,
      FuturesTradeCheckMarketExistenceUseCase checkMarketExistenceUseCase) {
    return new FuturesTradeViewModel(validationUseCase, marketUseCase, inputsUseCase, balanceUseCase, lastTradeUseCase, headlineUseCase, unitPriceUseCase, futuresGetMarketConfigUseCase, socketPricesUpdateUseCase, checkMarketExistenceUseCase);
  }
}
