/*
 * Supplies the key-set value for WalletIsolatedMarginViewModel by delegating to KeyModule.provide,
 * which returns true. The factory holds no state, so every create call returns one shared instance
 * held in InstanceHolder.
 */
package com.lorrinia.history.wallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WalletIsolatedMarginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static WalletIsolatedMarginViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return WalletIsolatedMarginViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf returns the cached Boolean.TRUE instead of allocating a new object.
        return Boolean.valueOf(provide());
    }

    public static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first initialized, which the JVM does once, so every create
         * call returns this object.
         */
        private static final WalletIsolatedMarginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletIsolatedMarginViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
