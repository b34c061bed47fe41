/*
 * Dagger factory that builds VerificationStartViewModel around a VerificationStartRepository. The
 * dependency is declared as the domain interface, so the view model receives whichever
 * implementation is bound to that interface.
 */
package com.lorrinia.dialog.verification_start.ui;

import com.lorrinia.dialog.verification_start.domain.VerificationStartRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerificationStartViewModel_Factory implements Factory<VerificationStartViewModel> {
    private final Provider<VerificationStartRepository> repositoryProvider;

    public VerificationStartViewModel_Factory(Provider<VerificationStartRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public VerificationStartViewModel get() {
        // Creates a new view model on every call and caches none. The repository is fetched from
        // its provider at the same moment.
        return newInstance(this.repositoryProvider.get());
    }

    public static VerificationStartViewModel_Factory create(Provider<VerificationStartRepository> provider) {
        return new VerificationStartViewModel_Factory(provider);
    }

    /**
     * Static, so a view model can be built from a repository already in hand without creating the
     * factory.
     */
    public static VerificationStartViewModel newInstance(VerificationStartRepository verificationStartRepository) {
        return new VerificationStartViewModel(verificationStartRepository);
    }
}
