/*
 * Builds FingerprintViewmodel instances for dependency injection. The constructor stores two
 * providers, and each get() pulls an AppInfoRepository and a GeneralRepository from them and
 * passes both to newInstance. create is a static shortcut for the constructor, and newInstance can
 * be called directly when both repositories are already at hand.
 */
package com.lorrinia.viewmodel;

import com.lorrinia.marketlist.repository.AppInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FingerprintViewmodel_Factory implements Factory<FingerprintViewmodel> {
    private final Provider<AppInfoRepository> appInfoRepositoryProvider;
    private final Provider<GeneralRepository> generalRepositoryProvider;

    public FingerprintViewmodel_Factory(Provider<AppInfoRepository> appInfoRepositoryProvider, Provider<GeneralRepository> generalRepositoryProvider) {
        this.appInfoRepositoryProvider = appInfoRepositoryProvider;
        this.generalRepositoryProvider = generalRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public FingerprintViewmodel get() {
        // The providers are asked on every call, not at construction, so whether two view models
        // share a repository depends on how those providers return instances.
        return newInstance(this.appInfoRepositoryProvider.get(), this.generalRepositoryProvider.get());
    }

    public static FingerprintViewmodel_Factory create(Provider<AppInfoRepository> appInfoRepositoryProvider, Provider<GeneralRepository> generalRepositoryProvider) {
        return new FingerprintViewmodel_Factory(appInfoRepositoryProvider, generalRepositoryProvider);
    }

    public static FingerprintViewmodel newInstance(AppInfoRepository appInfoRepository, GeneralRepository generalRepository) {
        return new FingerprintViewmodel(appInfoRepository, generalRepository);
    }
}
