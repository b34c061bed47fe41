/*
 * Dagger factory for the Boolean key-set entry of VerificationStartViewModel. It has no state, so
 * create() returns one shared instance held in a nested holder class.
 */
package com.lorrinia.dialog.verification_start.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VerificationStartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override // javax.inject.Provider
    public Boolean get() {
        // Boxes the primitive from provide(), which KeyModule always returns as true.
        return provide();
    }

    public static VerificationStartViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return VerificationStartViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first loaded, and JVM class initialisation runs that
         * exactly once, even when several threads race.
         */
        private static final VerificationStartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerificationStartViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static VerificationStartViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
