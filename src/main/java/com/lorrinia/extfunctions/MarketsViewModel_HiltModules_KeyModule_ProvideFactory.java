/*
 * Dagger factory for the Boolean key-set entry of MarketsViewModel. Being stateless, it is shared:
 * create() returns the one instance held by a nested holder class.
 */
package com.lorrinia.extfunctions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MarketsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override // javax.inject.Provider
    public Boolean get() {
        // Boxes the primitive from provide(), which KeyModule always returns as true.
        return provide();
    }

    public static MarketsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return MarketsViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        /**
         * Created once, when InstanceHolder is first loaded, through class initialisation.
         */
        private static final MarketsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static MarketsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
