/*
 * Supplies the key-set entry for WalletShareViewModel as a Boolean. Hilt gets the shared factory
 * from create() and calls get(), which reads the module's constant through provide().
 */
package com.lorrinia.extfunctions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata marks this Boolean as the KeySet entry, keeping it apart from any plain
 * Boolean binding.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class WalletShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    // Holder idiom: the single instance is created on first access to create, with class loading
    // giving thread safety.
    public static final class InstanceHolder {
        private static final WalletShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletShareViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        // Boxes the key module's constant marker so the factory fits the Boolean provider type.
        return Boolean.valueOf(provide());
    }

    public static WalletShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The factory holds no state and get() always yields true, so every caller shares this one
        // instance.
        return InstanceHolder.INSTANCE;
    }

    // Delegates to the module so the marker value has a single source.
    public static boolean provide() {
        return WalletShareViewModel_HiltModules.KeyModule.provide();
    }
}
