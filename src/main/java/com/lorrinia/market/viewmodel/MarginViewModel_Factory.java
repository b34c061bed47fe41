/*
 * Builds MarginViewModel objects for Dagger's Factory interface from four providers: a margin
 * market repository, a market repository, the Application and a GetReverseUseCase. The constructor
 * only stores the providers; get() pulls one value from each provider at call time and hands them
 * to newInstance, which calls the MarginViewModel constructor. create() is the static entry point
 * that wraps a set of providers in a factory, while newInstance lets a caller that already holds
 * the four values skip the providers.
 */
package com.lorrinia.market.viewmodel;

import android.app.Application;

import com.lorrinia.market_tmp.data.repository.MarginMarketRepository;
import com.lorrinia.market_tmp.data.repository.MarketRepository;
import com.lorrinia.market_tmp.domain.usecases.GetReverseUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarginViewModel_Factory implements Factory<MarginViewModel> {
  private final Provider<MarginMarketRepository> marginMarketRepositoryProvider;

  private final Provider<MarketRepository> marketRepositoryProvider;

  private final Provider<Application> appProvider;

  private final Provider<GetReverseUseCase> getReverseUseCaseProvider;

  public MarginViewModel_Factory(Provider<MarginMarketRepository> marginMarketRepositoryProvider,
      Provider<MarketRepository> marketRepositoryProvider, Provider<Application> appProvider,
      Provider<GetReverseUseCase> getReverseUseCaseProvider) {
    this.marginMarketRepositoryProvider = marginMarketRepositoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.appProvider = appProvider;
    this.getReverseUseCaseProvider = getReverseUseCaseProvider;
  }

  @Override
  public MarginViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in field order; an
    // exception from any provider stops construction before the later ones are queried.
    return newInstance(marginMarketRepositoryProvider.get(), marketRepositoryProvider.get(), appProvider.get(), getReverseUseCaseProvider.get());
  }

  public static MarginViewModel_Factory create(
      Provider<MarginMarketRepository> marginMarketRepositoryProvider,
      Provider<MarketRepository> marketRepositoryProvider, Provider<Application> appProvider,
      Provider<GetReverseUseCase> getReverseUseCaseProvider) {
    return new MarginViewModel_Factory(marginMarketRepositoryProvider, marketRepositoryProvider, appProvider, getReverseUseCaseProvider);
  }

  public static MarginViewModel newInstance(MarginMarketRepository marginMarketRepository,
      MarketRepository marketRepository, Application app, GetReverseUseCase getReverseUseCase) {
    return new MarginViewModel(marginMarketRepository, marketRepository, app, getReverseUseCase);
  }
}
