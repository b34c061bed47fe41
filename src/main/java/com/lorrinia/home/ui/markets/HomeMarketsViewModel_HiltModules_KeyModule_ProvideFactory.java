/*
 * Dagger factory exposing the Boolean from the HomeMarketsViewModel key module, under the
 * HiltViewModelMap.KeySet qualifier. It has no state, so create always returns one shared
 * instance. get only boxes the value that provide delegates to the module.
 */
package com.lorrinia.home.ui.markets;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HomeMarketsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeMarketsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeMarketsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder on first access to INSTANCE, giving a lazily created singleton
   * without explicit locking.
   */
  public static final class InstanceHolder {
    private static final HomeMarketsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeMarketsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
