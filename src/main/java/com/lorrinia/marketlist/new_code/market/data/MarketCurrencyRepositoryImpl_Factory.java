/*
 * Builds MarketCurrencyRepositoryImpl instances for Dagger by resolving the CurrencyPricesAPI
 * provider on each get() and passing the result straight to the repository constructor.
 */
package com.lorrinia.marketlist.new_code.market.data;

import com.lorrinia.marketlist.remote.api.CurrencyPricesAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketCurrencyRepositoryImpl_Factory implements Factory<MarketCurrencyRepositoryImpl> {
  private final Provider<CurrencyPricesAPI> apiProvider;

  public MarketCurrencyRepositoryImpl_Factory(Provider<CurrencyPricesAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MarketCurrencyRepositoryImpl get() {
    // The API is fetched at call time, not when the factory is created, so the provider's own
    // scoping decides whether repositories share one API object.
    return newInstance(apiProvider.get());
  }

  public static MarketCurrencyRepositoryImpl_Factory create(Provider<CurrencyPricesAPI> apiProvider) {
    return new MarketCurrencyRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Lets callers that already hold an API skip the provider.
   */
  public static MarketCurrencyRepositoryImpl newInstance(CurrencyPricesAPI api) {
    return new MarketCurrencyRepositoryImpl(api);
  }
}
