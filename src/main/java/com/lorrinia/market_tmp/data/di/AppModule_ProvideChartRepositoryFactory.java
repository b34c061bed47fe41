/*
 * Supplies a ChartRepository to Dagger by taking a MarketAPI from the injected provider and
 * passing it to AppModule.INSTANCE.provideChartRepository. The Singleton scope is only recorded as
 * metadata. This factory caches nothing, so every get call asks the provider for a MarketAPI and
 * runs the module method again.
 */
package com.lorrinia.market_tmp.data.di;

import com.lorrinia.market_tmp.data.remote.api.MarketAPI;
import com.lorrinia.market_tmp.data.repository.ChartRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideChartRepositoryFactory implements Factory<ChartRepository> {
    private final Provider<MarketAPI> apiProvider;

    public AppModule_ProvideChartRepositoryFactory(Provider<MarketAPI> provider) {
        this.apiProvider = provider;
    }

    public static AppModule_ProvideChartRepositoryFactory create(Provider<MarketAPI> provider) {
        return new AppModule_ProvideChartRepositoryFactory(provider);
    }

    public static ChartRepository provideChartRepository(MarketAPI marketAPI) {
        ChartRepository provideChartRepository = AppModule.INSTANCE.provideChartRepository(marketAPI);
        // Throws NullPointerException if the module returns null, so no consumer receives a null
        // repository.
        Preconditions.checkNotNullFromProvides(provideChartRepository);
        return provideChartRepository;
    }

    @Override // javax.inject.Provider
    public ChartRepository get() {
        return provideChartRepository(this.apiProvider.get());
    }
}
