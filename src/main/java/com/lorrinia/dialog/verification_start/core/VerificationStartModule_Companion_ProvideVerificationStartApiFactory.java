/*
 * Dagger factory that builds VerificationStartApi from a Retrofit instance. get() asks its
 * provider for Retrofit and hands it to the static provideVerificationStartApi, which delegates to
 * the module's companion and rejects a null result.
 */
package com.lorrinia.dialog.verification_start.core;

import com.lorrinia.dialog.verification_start.data.VerificationStartApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerificationStartModule_Companion_ProvideVerificationStartApiFactory implements Factory<VerificationStartApi> {
    private final Provider<Retrofit> retrofitProvider;

    public VerificationStartModule_Companion_ProvideVerificationStartApiFactory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    @Override // javax.inject.Provider
    public VerificationStartApi get() {
        // Retrofit is requested anew on every get() and nothing is cached here, so whether the
        // same Retrofit comes back each time depends on how its provider is scoped.
        return provideVerificationStartApi(this.retrofitProvider.get());
    }

    public static VerificationStartModule_Companion_ProvideVerificationStartApiFactory create(Provider<Retrofit> provider) {
        return new VerificationStartModule_Companion_ProvideVerificationStartApiFactory(provider);
    }

    public static VerificationStartApi provideVerificationStartApi(Retrofit retrofit) {
        // checkNotNullFromProvides throws if the companion method returns null, so consumers never
        // receive a null api.
        return Preconditions.checkNotNullFromProvides(VerificationStartModule.Companion.provideVerificationStartApi(retrofit));
    }
}
