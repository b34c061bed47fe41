/*
 * Exposes KeyModule.provide as a Factory<Boolean> for the view model key set. Every get returns
 * true through provide, and create hands out one shared factory instance.
 */
package com.lorrinia.futures.position.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FuturesPositionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FuturesPositionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return FuturesPositionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single stateless factory, which is created when this holder class is first
   * initialized, that is on the first call to instance.
   */
  public static final class InstanceHolder {
    private static final FuturesPositionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FuturesPositionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static FuturesPositionsViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
