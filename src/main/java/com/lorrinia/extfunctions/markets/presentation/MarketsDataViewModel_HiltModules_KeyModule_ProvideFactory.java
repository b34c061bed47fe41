/*
 * Exposes the key-set flag from KeyModule.provide as a Factory<Boolean>, qualified with
 * HiltViewModelMap.KeySet so it feeds the same multibound map. The factory keeps no state, so
 * create hands back one shared instance from InstanceHolder, and get delegates to the static
 * provide on every call.
 */
package com.lorrinia.extfunctions.markets.presentation;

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
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MarketsDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarketsDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return MarketsDataViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is set once, when this holder class is initialized on the first getInstance call, so
  // every caller of create receives the same factory object.
  public static final class InstanceHolder {
    private static final MarketsDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketsDataViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static MarketsDataViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
