/*
 * Exposes KeyModule.provide as a Factory<Boolean>, so the key-set entry for FingerprintViewmodel
 * can be supplied through the Provider interface. The factory holds no state, so create returns
 * one shared instance, and get boxes the value that provide returns.
 */
package com.lorrinia.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class FingerprintViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    // Holder-class initialization delays building the shared instance until create first reads
    // INSTANCE, and the JVM runs that initialization once.
    public static final class InstanceHolder {
        private static final FingerprintViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FingerprintViewmodel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static FingerprintViewmodel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return FingerprintViewmodel_HiltModules.KeyModule.provide();
    }
}
