/*
 * Builds WalletIsolatedMarginViewModel from a wallet repository and a margin market repository,
 * each taken from its own Provider. create stores the two providers, get resolves them, and
 * newInstance calls the constructor directly. newInstance can also be called with instances
 * already in hand.
 */
package com.lorrinia.history.wallet;

import com.lorrinia.market_tmp.data.repository.MarginMarketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletIsolatedMarginViewModel_Factory implements Factory<WalletIsolatedMarginViewModel> {
    private final Provider<MarginMarketRepository> marginMarketRepositoryProvider;
    private final Provider<WalletRepository> repositoryProvider;

    /**
     * Arguments come in the order wallet repository, then margin market repository, matching
     * newInstance.
     */
    public WalletIsolatedMarginViewModel_Factory(Provider<WalletRepository> provider, Provider<MarginMarketRepository> provider2) {
        this.repositoryProvider = provider;
        this.marginMarketRepositoryProvider = provider2;
    }

    public static WalletIsolatedMarginViewModel_Factory create(Provider<WalletRepository> provider, Provider<MarginMarketRepository> provider2) {
        return new WalletIsolatedMarginViewModel_Factory(provider, provider2);
    }

    public static WalletIsolatedMarginViewModel newInstance(WalletRepository walletRepository, MarginMarketRepository marginMarketRepository) {
        return new WalletIsolatedMarginViewModel(walletRepository, marginMarketRepository);
    }

    @Override
    public WalletIsolatedMarginViewModel get() {
        // Each call asks both providers again and builds a new view model. Java evaluates
        // arguments left to right, so the wallet repository is resolved first.
        return newInstance(this.repositoryProvider.get(), this.marginMarketRepositoryProvider.get());
    }
}
