/*
 * Dagger factory that builds MarketsViewModel from a CurrencyRepository and a
 * MarketsUpdateUseCase. On every get() it draws each of them from its own provider.
 */
package com.lorrinia.extfunctions;

import com.lorrinia.extfunctions.currency.domain.CurrencyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketsViewModel_Factory implements Factory<MarketsViewModel> {
    /**
     * Supplies the MarketsUpdateUseCase that goes in as the second constructor argument.
     */
    private final Provider<MarketsUpdateUseCase> futuresMarketsUpdateUseCaseProvider;
    private final Provider<CurrencyRepository> repositoryProvider;

    /**
     * Takes the repository provider first and the use-case provider second; create() and
     * newInstance() keep this order, and it matches MarketsViewModel's constructor.
     */
    public MarketsViewModel_Factory(Provider<CurrencyRepository> provider, Provider<MarketsUpdateUseCase> provider2) {
        this.repositoryProvider = provider;
        this.futuresMarketsUpdateUseCaseProvider = provider2;
    }

    @Override // javax.inject.Provider
    public MarketsViewModel get() {
        // A new view model is built on each call, with both dependencies resolved at that moment.
        return newInstance(this.repositoryProvider.get(), this.futuresMarketsUpdateUseCaseProvider.get());
    }

    public static MarketsViewModel_Factory create(Provider<CurrencyRepository> provider, Provider<MarketsUpdateUseCase> provider2) {
        return new MarketsViewModel_Factory(provider, provider2);
    }

    public static MarketsViewModel newInstance(CurrencyRepository currencyRepository, MarketsUpdateUseCase marketsUpdateUseCase) {
        return new MarketsViewModel(currencyRepository, marketsUpdateUseCase);
    }
}
