/*
 * Builds a DisclaimerRepository for Dagger from a MarketAPI, delegating construction to
 * AppModule.INSTANCE.provideDisclaimerRepository and rejecting a null result. The Singleton
 * annotation is metadata only, because nothing here stores the result.
 */
package com.lorrinia.market_tmp.data.di;

import com.lorrinia.market_tmp.data.remote.api.MarketAPI;
import com.lorrinia.market_tmp.data.repository.DisclaimerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideDisclaimerRepositoryFactory implements Factory<DisclaimerRepository> {
    private final Provider<MarketAPI> apiProvider;

    public AppModule_ProvideDisclaimerRepositoryFactory(Provider<MarketAPI> provider) {
        this.apiProvider = provider;
    }

    public static AppModule_ProvideDisclaimerRepositoryFactory create(Provider<MarketAPI> provider) {
        return new AppModule_ProvideDisclaimerRepositoryFactory(provider);
    }

    /**
     * Public and static, so callers that already hold a MarketAPI can build the repository without
     * a factory instance.
     */
    public static DisclaimerRepository provideDisclaimerRepository(MarketAPI marketAPI) {
        DisclaimerRepository provideDisclaimerRepository = AppModule.INSTANCE.provideDisclaimerRepository(marketAPI);
        Preconditions.checkNotNullFromProvides(provideDisclaimerRepository);
        return provideDisclaimerRepository;
    }

    @Override // javax.inject.Provider
    public DisclaimerRepository get() {
        // The MarketAPI is fetched on each call, not at construction, so the provider is touched
        // only when a repository is requested.
        return provideDisclaimerRepository(this.apiProvider.get());
    }
}
