/*
 * Assembles FuturesOrderBookRepositoryImpl for Dagger from three providers: the order book socket
 * client, the order book API and the markets DAO. The constructor and create only store the
 * providers. Get resolves all three and passes them through newInstance to the repository
 * constructor, so each get returns a new repository built from whatever the providers hand out.
 */
package com.lorrinia.futures.order_book.data;

import com.lorrinia.futures.markets.data.FuturesMarketsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuturesOrderBookRepositoryImpl_Factory implements Factory<FuturesOrderBookRepositoryImpl> {
  private final Provider<FuturesOrderBookSocketClient> socketClientProvider;

  private final Provider<FuturesOrderBookApi> apiProvider;

  private final Provider<FuturesMarketsDao> daoProvider;

  public FuturesOrderBookRepositoryImpl_Factory(
      Provider<FuturesOrderBookSocketClient> socketClientProvider,
      Provider<FuturesOrderBookApi> apiProvider, Provider<FuturesMarketsDao> daoProvider) {
    this.socketClientProvider = socketClientProvider;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public FuturesOrderBookRepositoryImpl get() {
    // Java evaluates arguments left to right, so the socket client is resolved first, then the
    // API, then the DAO.
    return newInstance(socketClientProvider.get(), apiProvider.get(), daoProvider.get());
  }

  public static FuturesOrderBookRepositoryImpl_Factory create(
      Provider<FuturesOrderBookSocketClient> socketClientProvider,
      Provider<FuturesOrderBookApi> apiProvider, Provider<FuturesMarketsDao> daoProvider) {
    return new FuturesOrderBookRepositoryImpl_Factory(socketClientProvider, apiProvider, daoProvider);
  }

  public static FuturesOrderBookRepositoryImpl newInstance(
      FuturesOrderBookSocketClient socketClient, FuturesOrderBookApi api,
      FuturesMarketsDao dao) {
    return new FuturesOrderBookRepositoryImpl(socketClient, api, dao);
  }
}
