/*
 * Dagger factory that constructs VerificationStartRepositoryImpl around a VerificationStartApi
 * taken from its provider.
 */
package com.lorrinia.dialog.verification_start.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerificationStartRepositoryImpl_Factory implements Factory<VerificationStartRepositoryImpl> {
    private final Provider<VerificationStartApi> apiProvider;

    public VerificationStartRepositoryImpl_Factory(Provider<VerificationStartApi> provider) {
        this.apiProvider = provider;
    }

    @Override // javax.inject.Provider
    public VerificationStartRepositoryImpl get() {
        // Each call builds a fresh repository around whatever api the provider returns at that
        // moment; the factory keeps no instance.
        return newInstance(this.apiProvider.get());
    }

    public static VerificationStartRepositoryImpl_Factory create(Provider<VerificationStartApi> provider) {
        return new VerificationStartRepositoryImpl_Factory(provider);
    }

    /**
     * Static, so a repository can be built from an api value directly, with no factory or provider
     * object involved.
     */
    public static VerificationStartRepositoryImpl newInstance(VerificationStartApi verificationStartApi) {
        return new VerificationStartRepositoryImpl(verificationStartApi);
    }
}
