/*
 * Supplies, as a Dagger Factory of Boolean, the HiltViewModelMap.KeySet entry for SpotViewModel by
 * delegating to SpotViewModel_HiltModules.KeyModule.provide().
 */
package com.lorrinia.market.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SpotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpotViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared field-less instance rather than creating a factory per request.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return SpotViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialised once, on the first getInstance() call, under the JVM's class-initialisation
     * lock.
     */
    private static final SpotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpotViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SpotViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
