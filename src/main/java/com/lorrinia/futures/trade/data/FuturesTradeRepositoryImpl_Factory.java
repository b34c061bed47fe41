/*
 * Supplies FuturesTradeRepositoryImpl objects through Dagger's Factory interface. The factory
 * holds two javax.inject Providers, and each get() takes one value from each and passes them to
 * the repository constructor through newInstance. Nothing is cached here, so every get() call
 * yields a new repository.
 */
package com.lorrinia.futures.trade.data;

import com.lorrinia.market_tmp.data.repository.MarginMarketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuturesTradeRepositoryImpl_Factory implements Factory<FuturesTradeRepositoryImpl> {
  private final Provider<FuturesTradeApi> apiProvider;

  private final Provider<MarginMarketRepository> marginMarketRepositoryProvider;

  public FuturesTradeRepositoryImpl_Factory(Provider<FuturesTradeApi> apiProvider,
      Provider<MarginMarketRepository> marginMarketRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.marginMarketRepositoryProvider = marginMarketRepositoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so the API provider is asked before the margin market
   * provider, and each call constructs a fresh object.
   */
  @Override
  public FuturesTradeRepositoryImpl get() {
    return newInstance(apiProvider.get(), marginMarketRepositoryProvider.get());
  }

  public static FuturesTradeRepositoryImpl_Factory create(Provider<FuturesTradeApi> apiProvider,
      Provider<MarginMarketRepository> marginMarketRepositoryProvider) {
    return new FuturesTradeRepositoryImpl_Factory(apiProvider, marginMarketRepositoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the repository without going through
   * any Provider.
   */
  public static FuturesTradeRepositoryImpl newInstance(FuturesTradeApi api,
      MarginMarketRepository marginMarketRepository) {
    return new FuturesTradeRepositoryImpl(api, marginMarketRepository);
  }
}
