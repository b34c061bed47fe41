/*
 * Exposes the key module's constant true as a Dagger Factory of Boolean, tagged with the key-set
 * qualifier. The factory holds no state, so create always returns one shared instance. get boxes
 * the value from provide, which forwards to KeyModule.provide.
 */
package com.lorrinia.extfunctions.futures.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FuturesDoneOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FuturesDoneOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return FuturesDoneOrderViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The instance is built once, when InstanceHolder is first initialized, which happens on the
     * first create call rather than when the outer class loads.
     */
    private static final FuturesDoneOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FuturesDoneOrderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static FuturesDoneOrderViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
