/*
 * Builds FavCurrencyViewModel instances for Dagger from five repository providers. The constructor
 * stores one Provider per FavCurrencyViewModel constructor argument, and get() asks each provider
 * for a value in constructor order, then passes the five results to newInstance, which calls the
 * constructor. create() is the static way to assemble the factory, and newInstance serves callers
 * that already hold all five repositories.
 */
package com.lorrinia.market.viewmodel;

import com.lorrinia.extfunctions.currency.domain.CurrencyRepository;
import com.lorrinia.extfunctions.markets.domain.MarketsRepository;
import com.lorrinia.market_tmp.data.repository.FavRepository;
import com.lorrinia.market_tmp.data.repository.MarketRepository;
import com.lorrinia.market_tmp.data.repository.OrdersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavCurrencyViewModel_Factory implements Factory<FavCurrencyViewModel> {
  /**
   * This provider supplies MarketRepository from market_tmp, not the MarketsRepository held in
   * marketsRepositoryProvider. create() calls it marketRepositoryProvider.
   */
  private final Provider<MarketRepository> repositoryProvider;

  private final Provider<FavRepository> favRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  /**
   * MarketsRepository comes from the extfunctions package. It is a different type from
   * MarketRepository, so the compiler keeps the two apart.
   */
  private final Provider<MarketsRepository> marketsRepositoryProvider;

  public FavCurrencyViewModel_Factory(Provider<MarketRepository> repositoryProvider,
      Provider<FavRepository> favRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<MarketsRepository> marketsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.favRepositoryProvider = favRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.marketsRepositoryProvider = marketsRepositoryProvider;
  }

  @Override
  public FavCurrencyViewModel get() {
    // Providers are called left to right in constructor order: market, favourites, orders,
    // currency, markets. Each call creates a new view model, and each repository is new or shared
    // according to its own binding's scope.
    return newInstance(repositoryProvider.get(), favRepositoryProvider.get(), ordersRepositoryProvider.get(), currencyRepositoryProvider.get(), marketsRepositoryProvider.get());
  }

  public static FavCurrencyViewModel_Factory create(
      Provider<MarketRepository> marketRepositoryProvider,
      Provider<FavRepository> favRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<MarketsRepository> marketsRepositoryProvider) {
    return new FavCurrencyViewModel_Factory(marketRepositoryProvider, favRepositoryProvider, ordersRepositoryProvider, currencyRepositoryProvider, marketsRepositoryProvider);
  }

  /**
   * The five parameter types are all distinct, so a misordered call fails to compile rather than
   * passing the wrong repository.
   */
  public static FavCurrencyViewModel newInstance(MarketRepository marketRepository,
      FavRepository favRepository, OrdersRepository ordersRepository,
      CurrencyRepository currencyRepository, MarketsRepository marketsRepository) {
    return new FavCurrencyViewModel(marketRepository, favRepository, ordersRepository, currencyRepository, marketsRepository);
  }
}
