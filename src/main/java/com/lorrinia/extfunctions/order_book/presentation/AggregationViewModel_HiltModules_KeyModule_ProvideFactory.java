/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, so get and the static provide both
 * return the module's constant true. create hands out one shared instance held in InstanceHolder,
 * and the qualifier metadata ties this factory to the HiltViewModelMap.KeySet binding.
 */
package com.lorrinia.extfunctions.order_book.presentation;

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
public final class AggregationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AggregationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AggregationViewModel_HiltModules.KeyModule.provide();
  }

  // Keeping the instance in a nested class delays its creation until create first touches
  // InstanceHolder, and JVM class initialisation makes that happen once.
  public static final class InstanceHolder {
    private static final AggregationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AggregationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
