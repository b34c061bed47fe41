/*
 * Creates the Singleton-scoped FuturesMarketsRepositoryImpl for Dagger. It wires together the
 * Retrofit-backed FuturesMarketsApi, the Room FuturesMarketsDao and the price socket client. get()
 * resolves all three providers in constructor order and passes them to newInstance, which calls
 * the constructor.
 */
package com.lorrinia.futures.markets.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is only recorded as metadata. Keeping a single repository is the component's job, so
 * calling get() on this factory directly builds a new repository each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FuturesMarketsRepositoryImpl_Factory implements Factory<FuturesMarketsRepositoryImpl> {
  private final Provider<FuturesMarketsApi> apiProvider;

  private final Provider<FuturesMarketsDao> daoProvider;

  private final Provider<FuturesMarketsPricesSocketClient> socketProvider;

  public FuturesMarketsRepositoryImpl_Factory(Provider<FuturesMarketsApi> apiProvider,
      Provider<FuturesMarketsDao> daoProvider,
      Provider<FuturesMarketsPricesSocketClient> socketProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.socketProvider = socketProvider;
  }

  @Override
  public FuturesMarketsRepositoryImpl get() {
    return newInstance(apiProvider.get(), daoProvider.get(), socketProvider.get());
  }

  public static FuturesMarketsRepositoryImpl_Factory create(Provider<FuturesMarketsApi> apiProvider,
      Provider<FuturesMarketsDao> daoProvider,
      Provider<FuturesMarketsPricesSocketClient> socketProvider) {
    return new FuturesMarketsRepositoryImpl_Factory(apiProvider, daoProvider, socketProvider);
  }

  public static FuturesMarketsRepositoryImpl newInstance(FuturesMarketsApi api,
      FuturesMarketsDao dao, FuturesMarketsPricesSocketClient socket) {
    return new FuturesMarketsRepositoryImpl(api, dao, socket);
  }
}
