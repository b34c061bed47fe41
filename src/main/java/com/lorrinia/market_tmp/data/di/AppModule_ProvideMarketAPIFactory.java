/*
 * Creates the MarketAPI that the repository factories take as input, by passing a Retrofit
 * instance from the injected provider to AppModule.INSTANCE.provideMarketAPI. This makes the chain
 * Retrofit, then MarketAPI, then repository. Nothing is cached here, so each get repeats the
 * Retrofit lookup and the module call.
 */
package com.lorrinia.market_tmp.data.di;

import com.lorrinia.market_tmp.data.remote.api.MarketAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideMarketAPIFactory implements Factory<MarketAPI> {
    private final Provider<Retrofit> retrofitProvider;

    public AppModule_ProvideMarketAPIFactory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static AppModule_ProvideMarketAPIFactory create(Provider<Retrofit> provider) {
        return new AppModule_ProvideMarketAPIFactory(provider);
    }

    public static MarketAPI provideMarketAPI(Retrofit retrofit) {
        MarketAPI provideMarketAPI = AppModule.INSTANCE.provideMarketAPI(retrofit);
        // A null API from the module throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(provideMarketAPI);
        return provideMarketAPI;
    }

    @Override // javax.inject.Provider
    public MarketAPI get() {
        return provideMarketAPI(this.retrofitProvider.get());
    }
}
