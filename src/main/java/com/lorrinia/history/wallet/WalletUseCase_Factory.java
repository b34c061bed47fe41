/*
 * Builds WalletUseCase from a NewWalletRepository and a CurrencyRepository, each obtained from a
 * Provider. create stores the providers, and get resolves them and passes them to newInstance.
 * Every get call constructs a new use case.
 */
package com.lorrinia.history.wallet;

import com.lorrinia.extfunctions.currency.domain.CurrencyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class WalletUseCase_Factory implements Factory<WalletUseCase> {
    private final Provider<CurrencyRepository> currencyRepositoryProvider;
    /**
     * Typed as NewWalletRepository, not WalletRepository, the repository that the view model
     * factories in this package take.
     */
    private final Provider<NewWalletRepository> walletRepositoryProvider;

    /**
     * The wallet repository comes first and the currency repository second, the same order
     * newInstance and the WalletUseCase constructor use.
     */
    public WalletUseCase_Factory(Provider<NewWalletRepository> provider, Provider<CurrencyRepository> provider2) {
        this.walletRepositoryProvider = provider;
        this.currencyRepositoryProvider = provider2;
    }

    public static WalletUseCase_Factory create(Provider<NewWalletRepository> provider, Provider<CurrencyRepository> provider2) {
        return new WalletUseCase_Factory(provider, provider2);
    }

    public static WalletUseCase newInstance(NewWalletRepository newWalletRepository, CurrencyRepository currencyRepository) {
        return new WalletUseCase(newWalletRepository, currencyRepository);
    }

    @Override
    public WalletUseCase get() {
        // The wallet repository is resolved before the currency repository because Java evaluates
        // arguments left to right.
        return newInstance(this.walletRepositoryProvider.get(), this.currencyRepositoryProvider.get());
    }
}
