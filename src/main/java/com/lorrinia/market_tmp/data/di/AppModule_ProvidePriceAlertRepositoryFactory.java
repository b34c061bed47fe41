/*
 * Provides the PriceAlertRepository type, taken from the domain repository package, by forwarding
 * a MarketAPI from the injected provider to AppModule.INSTANCE.providePriceAlertRepository. The
 * Singleton scope is merely recorded. Each get call reruns the provider lookup and the module
 * method, because no instance is held here.
 */
package com.lorrinia.market_tmp.data.di;

import com.lorrinia.market_tmp.data.remote.api.MarketAPI;
import com.lorrinia.market_tmp.domain.repository.PriceAlertRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvidePriceAlertRepositoryFactory implements Factory<PriceAlertRepository> {
    private final Provider<MarketAPI> apiProvider;

    public AppModule_ProvidePriceAlertRepositoryFactory(Provider<MarketAPI> provider) {
        this.apiProvider = provider;
    }

    public static AppModule_ProvidePriceAlertRepositoryFactory create(Provider<MarketAPI> provider) {
        return new AppModule_ProvidePriceAlertRepositoryFactory(provider);
    }

    public static PriceAlertRepository providePriceAlertRepository(MarketAPI marketAPI) {
        PriceAlertRepository providePriceAlertRepository = AppModule.INSTANCE.providePriceAlertRepository(marketAPI);
        // Rejects a null from the module with NullPointerException, so injection sites never see
        // null.
        Preconditions.checkNotNullFromProvides(providePriceAlertRepository);
        return providePriceAlertRepository;
    }

    @Override // javax.inject.Provider
    public PriceAlertRepository get() {
        // The MarketAPI is obtained at call time, so building this factory does not touch the API
        // provider.
        return providePriceAlertRepository(this.apiProvider.get());
    }
}
