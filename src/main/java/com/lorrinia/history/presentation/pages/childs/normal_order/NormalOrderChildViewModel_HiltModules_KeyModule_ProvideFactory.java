/*
 * Exposes KeyModule's boolean as a Factory<Boolean>. get and the static provide both delegate to
 * NormalOrderChildViewModel_HiltModules.KeyModule.provide, while create returns one shared
 * instance.
 */
package com.lorrinia.history.presentation.pages.childs.normal_order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NormalOrderChildViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean to satisfy the Factory interface.
    return provide();
  }

  public static NormalOrderChildViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so the single instance in InstanceHolder serves every caller.
    // That nested class is first initialized when create runs.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return NormalOrderChildViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final NormalOrderChildViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NormalOrderChildViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static NormalOrderChildViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
