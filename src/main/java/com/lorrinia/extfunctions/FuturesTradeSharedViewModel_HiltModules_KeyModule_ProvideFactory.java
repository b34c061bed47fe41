/*
 * Dagger factory for the Boolean key-set entry of FuturesTradeSharedViewModel. It holds no fields,
 * so every create() returns the same instance from a nested holder class.
 */
package com.lorrinia.extfunctions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FuturesTradeSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override // javax.inject.Provider
    public Boolean get() {
        // Boxes provide()'s primitive result, which KeyModule always returns as true.
        return provide();
    }

    public static FuturesTradeSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return FuturesTradeSharedViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        /**
         * Built on the first load of InstanceHolder; class initialisation guarantees this happens
         * once, even under concurrent access.
         */
        private static final FuturesTradeSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FuturesTradeSharedViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static FuturesTradeSharedViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
