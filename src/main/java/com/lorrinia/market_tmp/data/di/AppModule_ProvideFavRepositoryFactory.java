/*
 * Turns a MarketAPI provider into a FavRepository provider. Each get pulls a MarketAPI, passes it
 * to AppModule.INSTANCE.provideFavRepository and checks the result for null. No instance is kept
 * here, so repeated get calls build repeated repositories.
 */
package com.lorrinia.market_tmp.data.di;

import com.lorrinia.market_tmp.data.remote.api.MarketAPI;
import com.lorrinia.market_tmp.data.repository.FavRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideFavRepositoryFactory implements Factory<FavRepository> {
    private final Provider<MarketAPI> apiProvider;

    public AppModule_ProvideFavRepositoryFactory(Provider<MarketAPI> provider) {
        this.apiProvider = provider;
    }

    public static AppModule_ProvideFavRepositoryFactory create(Provider<MarketAPI> provider) {
        return new AppModule_ProvideFavRepositoryFactory(provider);
    }

    public static FavRepository provideFavRepository(MarketAPI marketAPI) {
        // Construction belongs entirely to the module; this factory only forwards the API.
        FavRepository provideFavRepository = AppModule.INSTANCE.provideFavRepository(marketAPI);
        // A null from the module becomes a NullPointerException at this point.
        Preconditions.checkNotNullFromProvides(provideFavRepository);
        return provideFavRepository;
    }

    @Override // javax.inject.Provider
    public FavRepository get() {
        return provideFavRepository(this.apiProvider.get());
    }
}
