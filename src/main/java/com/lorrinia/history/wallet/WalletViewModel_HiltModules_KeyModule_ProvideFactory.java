/*
 * Supplies the key-set value for WalletViewModel by calling
 * WalletViewModel_HiltModules.KeyModule.provide and boxing it, and serves one stateless shared
 * instance.
 */
package com.lorrinia.history.wallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WalletViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        /**
         * Created once, when the JVM first initializes InstanceHolder.
         */
        private static final WalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override // Provider
    public Boolean get() {
        // Boolean.valueOf returns a cached Boolean constant, so boxing allocates nothing.
        return Boolean.valueOf(provide());
    }

    public static WalletViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return WalletViewModel_HiltModules.KeyModule.provide();
    }
}
