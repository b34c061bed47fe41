/*
 * Builds OrdersViewModel objects for Dagger from providers of an OrdersRepository, a
 * MarketRepository, a CurrencyRepository and the Application. The constructor and create() store
 * the providers without calling them, so nothing is resolved until get() runs; get() then takes
 * one value from each provider and passes them through newInstance to the OrdersViewModel
 * constructor, yielding a new view model per call.
 */
package com.lorrinia.market.viewmodel;

import android.app.Application;

import com.lorrinia.extfunctions.currency.domain.CurrencyRepository;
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
public final class OrdersViewModel_Factory implements Factory<OrdersViewModel> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<MarketRepository> marketRepositoryProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public OrdersViewModel_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<MarketRepository> marketRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrdersViewModel get() {
    // The four providers are queried left to right in argument order; a failure in one leaves the
    // later ones unqueried and no view model built.
    return newInstance(ordersRepositoryProvider.get(), marketRepositoryProvider.get(), currencyRepositoryProvider.get(), applicationProvider.get());
  }

  public static OrdersViewModel_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<MarketRepository> marketRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new OrdersViewModel_Factory(ordersRepositoryProvider, marketRepositoryProvider, currencyRepositoryProvider, applicationProvider);
  }

  /**
   * The parameter order here must match the OrdersViewModel constructor; the first three are
   * repositories and the Application comes last.
   */
  public static OrdersViewModel newInstance(OrdersRepository ordersRepository,
      MarketRepository marketRepository, CurrencyRepository currencyRepository,
      Application application) {
    return new OrdersViewModel(ordersRepository, marketRepository, currencyRepository, application);
  }
}
