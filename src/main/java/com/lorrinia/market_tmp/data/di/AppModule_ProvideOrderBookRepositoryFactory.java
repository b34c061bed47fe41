/*
 * Builds an OrderBookRepository for Dagger: get takes a MarketAPI from the injected provider,
 * AppModule.INSTANCE.provideOrderBookRepository constructs the repository, and a null result is
 * rejected. The Singleton scope is only recorded as metadata, and nothing is stored, so every get
 * call repeats this work.
 */
package com.lorrinia.market_tmp.data.di;

import com.lorrinia.market_tmp.data.remote.api.MarketAPI;
import com.lorrinia.market_tmp.data.repository.OrderBookRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideOrderBookRepositoryFactory implements Factory<OrderBookRepository> {
    /**
     * Read on every get, so whatever this provider returns at call time is the API the new
     * repository receives.
     */
    private final Provider<MarketAPI> apiProvider;

    public AppModule_ProvideOrderBookRepositoryFactory(Provider<MarketAPI> provider) {
        this.apiProvider = provider;
    }

    public static AppModule_ProvideOrderBookRepositoryFactory create(Provider<MarketAPI> provider) {
        return new AppModule_ProvideOrderBookRepositoryFactory(provider);
    }

    public static OrderBookRepository provideOrderBookRepository(MarketAPI marketAPI) {
        OrderBookRepository provideOrderBookRepository = AppModule.INSTANCE.provideOrderBookRepository(marketAPI);
        // Throws NullPointerException when the module returns null.
        Preconditions.checkNotNullFromProvides(provideOrderBookRepository);
        return provideOrderBookRepository;
    }

    @Override // javax.inject.Provider
    public OrderBookRepository get() {
        return provideOrderBookRepository(this.apiProvider.get());
    }
}
