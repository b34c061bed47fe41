/*
 * Builds DrawerMarketViewModel instances for Dagger from a CurrencyRepository provider and an
 * OrdersRepository provider. Each get() call pulls one value from each provider and passes them to
 * newInstance, which calls the view model's constructor. create() assembles the factory from
 * providers, and newInstance is for callers that already hold both repositories.
 */
package com.lorrinia.market.viewmodel;

import com.lorrinia.extfunctions.currency.domain.CurrencyRepository;
import com.lorrinia.market_tmp.data.repository.OrdersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DrawerMarketViewModel_Factory implements Factory<DrawerMarketViewModel> {
  /**
   * Despite the generic name, this provider supplies the CurrencyRepository. create() calls the
   * same argument currencyRepositoryProvider.
   */
  private final Provider<CurrencyRepository> repositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public DrawerMarketViewModel_Factory(Provider<CurrencyRepository> repositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public DrawerMarketViewModel get() {
    // The argument order is currency repository first, then orders repository, matching
    // newInstance. The two types differ, so a swap would not compile.
    return newInstance(repositoryProvider.get(), ordersRepositoryProvider.get());
  }

  public static DrawerMarketViewModel_Factory create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new DrawerMarketViewModel_Factory(currencyRepositoryProvider, ordersRepositoryProvider);
  }

  public static DrawerMarketViewModel newInstance(CurrencyRepository currencyRepository,
      OrdersRepository ordersRepository) {
    return new DrawerMarketViewModel(currencyRepository, ordersRepository);
  }
}
