/*
 * Produces a MarginMarketRepository for Dagger by forwarding a MarketAPI from the injected
 * provider to AppModule.INSTANCE.provideMarginMarketRepository. A null return is rejected. The
 * recorded Singleton scope does not make this class cache: each get call repeats both the provider
 * lookup and the module call.
 */
package com.lorrinia.market_tmp.data.di;

import com.lorrinia.market_tmp.data.remote.api.MarketAPI;
import com.lorrinia.market_tmp.data.repository.MarginMarketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideMarginMarketRepositoryFactory implements Factory<MarginMarketRepository> {
    private final Provider<MarketAPI> apiProvider;

    public AppModule_ProvideMarginMarketRepositoryFactory(Provider<MarketAPI> provider) {
        this.apiProvider = provider;
    }

    /**
     * Equivalent to the constructor, giving generated code a uniform way to build factories.
     */
    public static AppModule_ProvideMarginMarketRepositoryFactory create(Provider<MarketAPI> provider) {
        return new AppModule_ProvideMarginMarketRepositoryFactory(provider);
    }

    public static MarginMarketRepository provideMarginMarketRepository(MarketAPI marketAPI) {
        MarginMarketRepository provideMarginMarketRepository = AppModule.INSTANCE.provideMarginMarketRepository(marketAPI);
        // Fails with NullPointerException rather than letting a null repository reach injection
        // sites.
        Preconditions.checkNotNullFromProvides(provideMarginMarketRepository);
        return provideMarginMarketRepository;
    }

    @Override // javax.inject.Provider
    public MarginMarketRepository get() {
        return provideMarginMarketRepository(this.apiProvider.get());
    }
}
