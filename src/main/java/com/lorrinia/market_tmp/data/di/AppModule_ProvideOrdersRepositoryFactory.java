/*
 * Supplies an OrdersRepository to Dagger by forwarding a MarketAPI from the injected provider to
 * AppModule.INSTANCE.provideOrdersRepository. A null result is rejected. The Singleton annotation
 * is metadata only: this class caches nothing, so every get call creates through the module again.
 */
package com.lorrinia.market_tmp.data.di;

import com.lorrinia.market_tmp.data.remote.api.MarketAPI;
import com.lorrinia.market_tmp.data.repository.OrdersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideOrdersRepositoryFactory implements Factory<OrdersRepository> {
    private final Provider<MarketAPI> apiProvider;

    public AppModule_ProvideOrdersRepositoryFactory(Provider<MarketAPI> provider) {
        this.apiProvider = provider;
    }

    public static AppModule_ProvideOrdersRepositoryFactory create(Provider<MarketAPI> provider) {
        return new AppModule_ProvideOrdersRepositoryFactory(provider);
    }

    /**
     * Callable without a factory instance when a MarketAPI is already at hand.
     */
    public static OrdersRepository provideOrdersRepository(MarketAPI marketAPI) {
        OrdersRepository provideOrdersRepository = AppModule.INSTANCE.provideOrdersRepository(marketAPI);
        // A null repository from the module stops here with NullPointerException.
        Preconditions.checkNotNullFromProvides(provideOrdersRepository);
        return provideOrdersRepository;
    }

    @Override // javax.inject.Provider
    public OrdersRepository get() {
        return provideOrdersRepository(this.apiProvider.get());
    }
}
