/*
 * Builds SpotViewModel objects for Dagger from eight providers covering market, orders, order
 * book, currency and markets repositories, two use cases and the Application. The constructor and
 * create() only store the providers, so no dependency is resolved until get() runs; get() then
 * takes one value from each provider and passes all eight through newInstance to the SpotViewModel
 * constructor. Because every argument is positional, the order of fields, constructor parameters,
 * create() parameters and newInstance parameters has to stay identical.
 */
package com.lorrinia.market.viewmodel;

import android.app.Application;

import com.lorrinia.extfunctions.MarketsDataUseCase;
import com.lorrinia.extfunctions.currency.domain.CurrencyRepository;
import com.lorrinia.extfunctions.futures.trade.domain.use_case.FuturesTradeCheckMarketExistenceUseCase;
import com.lorrinia.extfunctions.markets.domain.MarketsRepository;
import com.lorrinia.market_tmp.data.repository.MarketRepository;
import com.lorrinia.market_tmp.data.repository.OrderBookRepository;
import com.lorrinia.market_tmp.data.repository.OrdersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpotViewModel_Factory implements Factory<SpotViewModel> {
  /**
   * Holds the market_tmp MarketRepository; it is the first argument in every call chain here.
   */
  private final Provider<MarketRepository> repositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<OrderBookRepository> orderBookRepositoryProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<MarketsRepository> marketsRepositoryProvider;

  /**
   * Supplies the MarketsDataUseCase, passed to SpotViewModel as its sixth argument.
   */
  private final Provider<MarketsDataUseCase> futuresMarketUseCaseProvider;

  /**
   * Supplies the use case passed seventh, just before the Application.
   */
  private final Provider<FuturesTradeCheckMarketExistenceUseCase> futuresTradeCheckMarketExistenceUseCaseProvider;

  /**
   * The Application is always the last argument.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers without calling them, so creating the factory never triggers dependency
   * creation.
   */
  public SpotViewModel_Factory(Provider<MarketRepository> repositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderBookRepository> orderBookRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<MarketsRepository> marketsRepositoryProvider,
      Provider<MarketsDataUseCase> futuresMarketUseCaseProvider,
      Provider<FuturesTradeCheckMarketExistenceUseCase> futuresTradeCheckMarketExistenceUseCaseProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.orderBookRepositoryProvider = orderBookRepositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.marketsRepositoryProvider = marketsRepositoryProvider;
    this.futuresMarketUseCaseProvider = futuresMarketUseCaseProvider;
    this.futuresTradeCheckMarketExistenceUseCaseProvider = futuresTradeCheckMarketExistenceUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SpotViewModel get() {
    // Providers are queried left to right in argument order; if one throws, the later ones are
    // never asked and no SpotViewModel is created.
    return newInstance(repositoryProvider.get(), ordersRepositoryProvider.get(), orderBookRepositoryProvider.get(), currencyRepositoryProvider.get(), marketsRepositoryProvider.get(), futuresMarketUseCaseProvider.get(), futuresTradeCheckMarketExistenceUseCaseProvider.get(), applicationProvider.get());
  }

  /**
   * Same parameter order as the constructor; it simply wraps the eight providers in a new factory.
   */
  public static SpotViewModel_Factory create(Provider<MarketRepository> repositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderBookRepository> orderBookRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<MarketsRepository> marketsRepositoryProvider,
      Provider<MarketsDataUseCase> futuresMarketUseCaseProvider,
      Provider<FuturesTradeCheckMarketExistenceUseCase> futuresTradeCheckMarketExistenceUseCaseProvider,
      Provider<Application> applicationProvider) {
    return new SpotViewModel_Factory(repositoryProvider, ordersRepositoryProvider, orderBookRepositoryProvider, currencyRepositoryProvider, marketsRepositoryProvider, futuresMarketUseCaseProvider, futuresTradeCheckMarketExistenceUseCaseProvider, applicationProvider);
  }

  /**
   * Builds a SpotViewModel directly from already-resolved dependencies, in the same order get()
   * supplies them.
   */
  public static SpotViewModel newInstance(MarketRepository repository,
      OrdersRepository ordersRepository, OrderBookRepository orderBookRepository,
      CurrencyRepository currencyRepository, MarketsRepository marketsRepository,
      MarketsDataUseCase futuresMarketUseCase,
      FuturesTradeCheckMarketExistenceUseCase futuresTradeCheckMarketExistenceUseCase,
      Application application) {
    return new SpotViewModel(repository, ordersRepository, orderBookRepository, currencyRepository, marketsRepository, futuresMarketUseCase, futuresTradeCheckMarketExistenceUseCase, application);
  }
}
