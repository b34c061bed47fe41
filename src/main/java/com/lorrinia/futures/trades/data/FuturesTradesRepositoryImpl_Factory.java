/*
 * Builds the trades repository implementation from two dependencies: get resolves the API provider
 * and the socket client provider, then passes both to newInstance, which calls the constructor.
 * This factory stores nothing between calls, so each get call constructs a new repository and
 * queries both providers again.
 */
package com.lorrinia.futures.trades.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuturesTradesRepositoryImpl_Factory implements Factory<FuturesTradesRepositoryImpl> {
  /**
   * Resolved before socketClientProvider in get because Java evaluates call arguments left to
   * right, so any work either provider does happens in that order.
   */
  private final Provider<FuturesTradesApi> apiProvider;

  private final Provider<FuturesTradesSocketClient> socketClientProvider;

  public FuturesTradesRepositoryImpl_Factory(Provider<FuturesTradesApi> apiProvider,
      Provider<FuturesTradesSocketClient> socketClientProvider) {
    this.apiProvider = apiProvider;
    this.socketClientProvider = socketClientProvider;
  }

  @Override
  public FuturesTradesRepositoryImpl get() {
    return newInstance(apiProvider.get(), socketClientProvider.get());
  }

  public static FuturesTradesRepositoryImpl_Factory create(Provider<FuturesTradesApi> apiProvider,
      Provider<FuturesTradesSocketClient> socketClientProvider) {
    return new FuturesTradesRepositoryImpl_Factory(apiProvider, socketClientProvider);
  }

  /**
   * Static so a component can build the repository from values it has already resolved, without
   * holding a factory instance.
   */
  public static FuturesTradesRepositoryImpl newInstance(FuturesTradesApi api,
      FuturesTradesSocketClient socketClient) {
    return new FuturesTradesRepositoryImpl(api, socketClient);
  }
}
