/*
 * Wraps KeyModule.provide for the share-position view model as a Factory<Boolean> with the key-set
 * qualifier. get always returns true by delegating to provide, and create returns one shared
 * instance.
 */
package com.lorrinia.futures.position.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FuturesSharePositionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FuturesSharePositionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return FuturesSharePositionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single stateless factory, which is built when this holder class is first
   * initialized, that is on the first call to instance.
   */
  public static final class InstanceHolder {
    private static final FuturesSharePositionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FuturesSharePositionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static FuturesSharePositionViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
