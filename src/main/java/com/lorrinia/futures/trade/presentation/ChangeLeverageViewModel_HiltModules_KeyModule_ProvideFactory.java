/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean, which supplies the key-set entry for
 * ChangeLeverageViewModel. The factory keeps no state, so create() hands out one shared instance
 * held in a nested holder class.
 */
package com.lorrinia.futures.trade.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChangeLeverageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide() into a Boolean.
    return provide();
  }

  public static ChangeLeverageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return ChangeLeverageViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used. JVM class initialisation makes this thread-safe
     * without locking.
     */
    private static final ChangeLeverageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeLeverageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ChangeLeverageViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
