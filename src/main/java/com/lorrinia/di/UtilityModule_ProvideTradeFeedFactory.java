/*
 * Supplies StateModelOfTradeFeed from five separately provided values: three booleans, a message
 * string and an integer id. get pulls each value from its provider and passes them, in parameter
 * order, to UtilityModule.INSTANCE.provideTradeFeed, and a null result is rejected. The static
 * create and provideTradeFeed let callers build the factory, or the value directly, without going
 * through an instance.
 */
package com.lorrinia.di;

import com.lorrinia.market_tmp.model.StateModelOfTradeFeed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UtilityModule_ProvideTradeFeedFactory implements Factory<StateModelOfTradeFeed> {
  private final Provider<Boolean> loadingProvider;

  private final Provider<Boolean> isSuccessTradeProvider;

  private final Provider<Boolean> isInternetConnectionProvider;

  private final Provider<String> messageProvider;

  private final Provider<Integer> idProvider;

  public UtilityModule_ProvideTradeFeedFactory(Provider<Boolean> loadingProvider,
      Provider<Boolean> isSuccessTradeProvider, Provider<Boolean> isInternetConnectionProvider,
      Provider<String> messageProvider, Provider<Integer> idProvider) {
    this.loadingProvider = loadingProvider;
    this.isSuccessTradeProvider = isSuccessTradeProvider;
    this.isInternetConnectionProvider = isInternetConnectionProvider;
    this.messageProvider = messageProvider;
    this.idProvider = idProvider;
  }

  @Override
  public StateModelOfTradeFeed get() {
    // Providers are read left to right in parameter order. The Boolean and Integer results are
    // unboxed into primitives, so a provider returning null throws NullPointerException here.
    return provideTradeFeed(loadingProvider.get(), isSuccessTradeProvider.get(), isInternetConnectionProvider.get(), messageProvider.get(), idProvider.get());
  }

  public static UtilityModule_ProvideTradeFeedFactory create(Provider<Boolean> loadingProvider,
      Provider<Boolean> isSuccessTradeProvider, Provider<Boolean> isInternetConnectionProvider,
      Provider<String> messageProvider, Provider<Integer> idProvider) {
    return new UtilityModule_ProvideTradeFeedFactory(loadingProvider, isSuccessTradeProvider, isInternetConnectionProvider, messageProvider, idProvider);
  }

  /**
   * Takes primitives, so unboxing has already happened by the time this runs. Arguments must keep
   * the module method's order, because the three booleans cannot be told apart by type and a swap
   * would still compile.
   */
  public static StateModelOfTradeFeed provideTradeFeed(boolean loading, boolean isSuccessTrade,
      boolean isInternetConnection, String message, int id) {
    return Preconditions.checkNotNullFromProvides(UtilityModule.INSTANCE.provideTradeFeed(loading, isSuccessTrade, isInternetConnection, message, id));
  }
}
