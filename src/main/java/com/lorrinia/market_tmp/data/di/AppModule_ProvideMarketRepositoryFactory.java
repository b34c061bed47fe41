/*
 * Supplies a MarketRepository to Dagger by handing a MarketAPI from the injected provider to
 * AppModule.INSTANCE.provideMarketRepository and rejecting a null result. Although the Singleton
 * scope is recorded, this class keeps no instance, so each get call builds anew.
 */
package com.lorrinia.market_tmp.data.di;

import com.lorrinia.market_tmp.data.remote.api.MarketAPI;
import com.lorrinia.market_tmp.data.repository.MarketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideMarketRepositoryFactory implements Factory<MarketRepository> {
    private final Provider<MarketAPI> apiProvider;

    public AppModule_ProvideMarketRepositoryFactory(Provider<MarketAPI> provider) {
        this.apiProvider = provider;
    }

    public static AppModule_ProvideMarketRepositoryFactory create(Provider<MarketAPI> provider) {
        return new AppModule_ProvideMarketRepositoryFactory(provider);
    }

    /**
     * Static, so a repository can be built from an existing MarketAPI with no provider involved.
     */
    public static MarketRepository provideMarketRepository(MarketAPI marketAPI) {
        MarketRepository provideMarketRepository = AppModule.INSTANCE.provideMarketRepository(marketAPI);
        Preconditions.checkNotNullFromProvides(provideMarketRepository);
        return provideMarketRepository;
    }

    @Override // javax.inject.Provider
    public MarketRepository get() {
        // The API provider is read lazily, once per get, never at construction.
        return provideMarketRepository(this.apiProvider.get());
    }
}
