/*
 * Builds a HistoryRepository on demand. It fetches a MarketAPI from its provider, hands it to
 * AppModule's provider method and rejects a null result. Callers either keep a factory from
 * create() and call get(), or call provideHistoryRepository directly when they already hold the
 * API.
 */
package com.lorrinia.history.di;

import com.lorrinia.history.data.api.MarketAPI;
import com.lorrinia.history.domain.HistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here: get() caches nothing, so each call builds a
 * repository anew.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideHistoryRepositoryFactory implements Factory<HistoryRepository> {
  private final Provider<MarketAPI> apiProvider;

  public AppModule_ProvideHistoryRepositoryFactory(Provider<MarketAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HistoryRepository get() {
    return provideHistoryRepository(apiProvider.get());
  }

  public static AppModule_ProvideHistoryRepositoryFactory create(Provider<MarketAPI> apiProvider) {
    return new AppModule_ProvideHistoryRepositoryFactory(apiProvider);
  }

  public static HistoryRepository provideHistoryRepository(MarketAPI api) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHistoryRepository(api));
  }
}
