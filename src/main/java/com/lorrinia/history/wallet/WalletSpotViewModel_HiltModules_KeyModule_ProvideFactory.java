/*
 * Supplies the key-set value for WalletSpotViewModel by delegating to
 * WalletSpotViewModel_HiltModules.KeyModule.provide and boxing its result for Factory<Boolean>.
 */
package com.lorrinia.history.wallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WalletSpotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static WalletSpotViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The factory has no fields, so one shared instance from InstanceHolder serves every
        // caller.
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return WalletSpotViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static final class InstanceHolder {
        /**
         * The JVM initializes InstanceHolder once, on the first create call, so this instance is
         * built exactly once.
         */
        private static final WalletSpotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletSpotViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
