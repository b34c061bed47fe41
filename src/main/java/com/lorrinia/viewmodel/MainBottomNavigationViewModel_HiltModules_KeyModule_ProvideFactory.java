/*
 * Wraps MainBottomNavigationViewModel's KeyModule.provide as a Factory<Boolean>, supplying the
 * key-set flag that marks this view model as injectable. With no state to hold, create returns a
 * single instance held in a nested class.
 */
package com.lorrinia.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class MainBottomNavigationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        private static final MainBottomNavigationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainBottomNavigationViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        // Boolean.valueOf returns one of the two cached Boolean objects, so repeated get calls
        // allocate nothing.
        return Boolean.valueOf(provide());
    }

    public static MainBottomNavigationViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MainBottomNavigationViewModel_HiltModules.KeyModule.provide();
    }
}
