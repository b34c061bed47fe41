/*
 * Builds WalletSpecialLeverageViewModel from three use cases: closing a special leverage position,
 * loading its history and loading its wallet, each taken from its own Provider. create stores the
 * providers, get resolves all three, and newInstance passes them to the constructor in the same
 * order. No instance is cached here, so whatever scope the use cases have comes from their
 * providers.
 */
package com.lorrinia.history.wallet;

import com.lorrinia.history.domain.usecases.GetCloseSpecialLeveragePositionUseCase;
import com.lorrinia.history.domain.usecases.GetSpecialLeverageHistoryUseCase;
import com.lorrinia.history.domain.usecases.GetSpecialLeverageWalletUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletSpecialLeverageViewModel_Factory implements Factory<WalletSpecialLeverageViewModel> {
    /**
     * The three fields are filled by name in the constructor, so their declaration order has no
     * effect on which use case goes where.
     */
    private final Provider<GetCloseSpecialLeveragePositionUseCase> getCloseSpecialLeveragePositionUseCaseProvider;
    private final Provider<GetSpecialLeverageHistoryUseCase> getSpecialLeverageHistoryUseCaseProvider;
    private final Provider<GetSpecialLeverageWalletUseCase> getSpecialLeverageWalletUseCaseProvider;

    /**
     * Parameter order is close position, history, wallet; swapping two Provider arguments of
     * different types would not compile, but keep this order in line with newInstance.
     */
    public WalletSpecialLeverageViewModel_Factory(Provider<GetCloseSpecialLeveragePositionUseCase> provider, Provider<GetSpecialLeverageHistoryUseCase> provider2, Provider<GetSpecialLeverageWalletUseCase> provider3) {
        this.getCloseSpecialLeveragePositionUseCaseProvider = provider;
        this.getSpecialLeverageHistoryUseCaseProvider = provider2;
        this.getSpecialLeverageWalletUseCaseProvider = provider3;
    }

    public static WalletSpecialLeverageViewModel_Factory create(Provider<GetCloseSpecialLeveragePositionUseCase> provider, Provider<GetSpecialLeverageHistoryUseCase> provider2, Provider<GetSpecialLeverageWalletUseCase> provider3) {
        return new WalletSpecialLeverageViewModel_Factory(provider, provider2, provider3);
    }

    /**
     * Takes instances already resolved and skips the providers, so it can build the view model
     * without this factory.
     */
    public static WalletSpecialLeverageViewModel newInstance(GetCloseSpecialLeveragePositionUseCase getCloseSpecialLeveragePositionUseCase, GetSpecialLeverageHistoryUseCase getSpecialLeverageHistoryUseCase, GetSpecialLeverageWalletUseCase getSpecialLeverageWalletUseCase) {
        return new WalletSpecialLeverageViewModel(getCloseSpecialLeveragePositionUseCase, getSpecialLeverageHistoryUseCase, getSpecialLeverageWalletUseCase);
    }

    @Override
    public WalletSpecialLeverageViewModel get() {
        // Every call resolves the three providers left to right and creates a new view model, so
        // two calls never share one instance.
        return newInstance(this.getCloseSpecialLeveragePositionUseCaseProvider.get(), this.getSpecialLeverageHistoryUseCaseProvider.get(), this.getSpecialLeverageWalletUseCaseProvider.get());
    }
}
