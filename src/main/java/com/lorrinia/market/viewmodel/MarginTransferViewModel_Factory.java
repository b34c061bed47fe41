/*
 * Builds MarginTransferViewModel instances for Dagger from six providers: two repositories and
 * four use cases for reading and moving funds between spot and margin. The constructor stores one
 * Provider per MarginTransferViewModel constructor argument. Each get() asks all six providers in
 * constructor order and passes the results to newInstance, which calls the constructor. create()
 * is the static way to assemble the factory, and newInstance is for callers that already hold
 * every dependency.
 */
package com.lorrinia.market.viewmodel;

import com.lorrinia.extfunctions.currency.domain.CurrencyRepository;
import com.lorrinia.market_tmp.data.repository.MarketRepository;
import com.lorrinia.market_tmp.domain.usecases.GetAvailableCurrentMarginMarketCreditUseCase;
import com.lorrinia.market_tmp.domain.usecases.GetOtherMarginMarketsAvailableAmountsUseCase;
import com.lorrinia.market_tmp.domain.usecases.SetMarginToSpotTransferUseCase;
import com.lorrinia.market_tmp.domain.usecases.SetSpotToMarginTransferUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarginTransferViewModel_Factory implements Factory<MarginTransferViewModel> {
  /**
   * MarketRepository here comes from market_tmp.data.repository.
   */
  private final Provider<MarketRepository> marketRepositoryProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  /**
   * The four use-case providers are stored like the repositories. Each use case reaches the view
   * model only through newInstance, in the order declared here.
   */
  private final Provider<GetOtherMarginMarketsAvailableAmountsUseCase> getOtherMarginMarketsAvailableAmountsUseCaseProvider;

  /**
   * Spot-to-margin and margin-to-spot transfers are separate use-case types with separate
   * providers. The compiler can therefore tell them apart, and a swap in get() or newInstance
   * would not compile.
   */
  private final Provider<SetSpotToMarginTransferUseCase> setSpotToMarginTransferUseCaseProvider;

  private final Provider<SetMarginToSpotTransferUseCase> setMarginToSpotTransferUseCaseProvider;

  private final Provider<GetAvailableCurrentMarginMarketCreditUseCase> getAvailableCurrentMarginMarketCreditUseCaseProvider;

  /**
   * Parameter order must match the field assignments below and the order get() reads the
   * providers. Adding a dependency means changing this constructor, create(), get() and
   * newInstance together.
   */
  public MarginTransferViewModel_Factory(Provider<MarketRepository> marketRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<GetOtherMarginMarketsAvailableAmountsUseCase> getOtherMarginMarketsAvailableAmountsUseCaseProvider,
      Provider<SetSpotToMarginTransferUseCase> setSpotToMarginTransferUseCaseProvider,
      Provider<SetMarginToSpotTransferUseCase> setMarginToSpotTransferUseCaseProvider,
      Provider<GetAvailableCurrentMarginMarketCreditUseCase> getAvailableCurrentMarginMarketCreditUseCaseProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.getOtherMarginMarketsAvailableAmountsUseCaseProvider = getOtherMarginMarketsAvailableAmountsUseCaseProvider;
    this.setSpotToMarginTransferUseCaseProvider = setSpotToMarginTransferUseCaseProvider;
    this.setMarginToSpotTransferUseCaseProvider = setMarginToSpotTransferUseCaseProvider;
    this.getAvailableCurrentMarginMarketCreditUseCaseProvider = getAvailableCurrentMarginMarketCreditUseCaseProvider;
  }

  @Override
  public MarginTransferViewModel get() {
    // Providers are called left to right: market repository, currency repository, other margin
    // markets' amounts, spot-to-margin, margin-to-spot, then current margin market credit. A new
    // view model is built on every call, and each dependency is new or shared according to its
    // binding's scope.
    return newInstance(marketRepositoryProvider.get(), currencyRepositoryProvider.get(), getOtherMarginMarketsAvailableAmountsUseCaseProvider.get(), setSpotToMarginTransferUseCaseProvider.get(), setMarginToSpotTransferUseCaseProvider.get(), getAvailableCurrentMarginMarketCreditUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call. Unlike the key factories, this one holds providers, so
   * there is no shared instance.
   */
  public static MarginTransferViewModel_Factory create(
      Provider<MarketRepository> marketRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<GetOtherMarginMarketsAvailableAmountsUseCase> getOtherMarginMarketsAvailableAmountsUseCaseProvider,
      Provider<SetSpotToMarginTransferUseCase> setSpotToMarginTransferUseCaseProvider,
      Provider<SetMarginToSpotTransferUseCase> setMarginToSpotTransferUseCaseProvider,
      Provider<GetAvailableCurrentMarginMarketCreditUseCase> getAvailableCurrentMarginMarketCreditUseCaseProvider) {
    return new MarginTransferViewModel_Factory(marketRepositoryProvider, currencyRepositoryProvider, getOtherMarginMarketsAvailableAmountsUseCaseProvider, setSpotToMarginTransferUseCaseProvider, setMarginToSpotTransferUseCaseProvider, getAvailableCurrentMarginMarketCreditUseCaseProvider);
  }

  /**
   * All six parameter types are distinct, so an argument in the wrong position fails to compile
   * instead of wiring the wrong transfer direction.
   */
  public static MarginTransferViewModel newInstance(MarketRepository marketRepository,
      CurrencyRepository currencyRepository,
      GetOtherMarginMarketsAvailableAmountsUseCase getOtherMarginMarketsAvailableAmountsUseCase,
      SetSpotToMarginTransferUseCase setSpotToMarginTransferUseCase,
      SetMarginToSpotTransferUseCase setMarginToSpotTransferUseCase,
      GetAvailableCurrentMarginMarketCreditUseCase getAvailableCurrentMarginMarketCreditUseCase) {
    return new MarginTransferViewModel(marketRepository, currencyRepository, getOtherMarginMarketsAvailableAmountsUseCase, setSpotToMarginTransferUseCase, setMarginToSpotTransferUseCase, getAvailableCurrentMarginMarketCreditUseCase);
  }
}
