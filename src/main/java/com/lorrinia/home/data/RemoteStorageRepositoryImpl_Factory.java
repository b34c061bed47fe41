/*
 * Produces RemoteStorageRepositoryImpl for Dagger from a MarketAPI in the market_tmp data package.
 * get() resolves MarketAPI through its provider and passes it to newInstance, which calls the
 * constructor. Nothing is cached, so each call yields a new repository.
 */
package com.lorrinia.home.data;

import com.lorrinia.market_tmp.data.remote.api.MarketAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteStorageRepositoryImpl_Factory implements Factory<RemoteStorageRepositoryImpl> {
  private final Provider<MarketAPI> marketAPIProvider;

  public RemoteStorageRepositoryImpl_Factory(Provider<MarketAPI> marketAPIProvider) {
    this.marketAPIProvider = marketAPIProvider;
  }

  @Override
  public RemoteStorageRepositoryImpl get() {
    // Each get() asks the provider again, so whether one MarketAPI is shared across repositories
    // depends on that provider's own scoping.
    return newInstance(marketAPIProvider.get());
  }

  public static RemoteStorageRepositoryImpl_Factory create(
      Provider<MarketAPI> marketAPIProvider) {
    return new RemoteStorageRepositoryImpl_Factory(marketAPIProvider);
  }

  public static RemoteStorageRepositoryImpl newInstance(MarketAPI marketAPI) {
    return new RemoteStorageRepositoryImpl(marketAPI);
  }
}
