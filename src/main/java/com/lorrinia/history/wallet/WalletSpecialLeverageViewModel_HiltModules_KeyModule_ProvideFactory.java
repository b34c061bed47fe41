/*
 * Supplies the key-set value for WalletSpecialLeverageViewModel by delegating to
 * KeyModule.provide, which returns true. create returns one shared, stateless instance from
 * InstanceHolder, and get boxes the value for the Factory<Boolean> contract.
 */
package com.lorrinia.history.wallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WalletSpecialLeverageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static WalletSpecialLeverageViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return WalletSpecialLeverageViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf returns the cached Boolean.TRUE, so no object is allocated per call.
        return Boolean.valueOf(provide());
    }

    public static final class InstanceHolder {
        /**
         * Created once, when the JVM first initializes InstanceHolder on the first create call.
         */
        private static final WalletSpecialLeverageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletSpecialLeverageViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
