/*
 * Builds WalletSpotViewModel from a WalletRepository and a WalletUseCase. create stores the two
 * providers, get resolves them in that order, and newInstance passes them to the constructor. Each
 * get call yields a new view model.
 */
package com.lorrinia.history.wallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletSpotViewModel_Factory implements Factory<WalletSpotViewModel> {
    private final Provider<WalletRepository> repositoryProvider;
    private final Provider<WalletUseCase> walletUseCaseProvider;

    public WalletSpotViewModel_Factory(Provider<WalletRepository> provider, Provider<WalletUseCase> provider2) {
        this.repositoryProvider = provider;
        this.walletUseCaseProvider = provider2;
    }

    public static WalletSpotViewModel_Factory create(Provider<WalletRepository> provider, Provider<WalletUseCase> provider2) {
        return new WalletSpotViewModel_Factory(provider, provider2);
    }

    public static WalletSpotViewModel newInstance(WalletRepository walletRepository, WalletUseCase walletUseCase) {
        return new WalletSpotViewModel(walletRepository, walletUseCase);
    }

    @Override
    public WalletSpotViewModel get() {
        // Providers are asked again on every call, so how long the repository and use case
        // instances live depends on their own bindings.
        return newInstance(this.repositoryProvider.get(), this.walletUseCaseProvider.get());
    }
}
