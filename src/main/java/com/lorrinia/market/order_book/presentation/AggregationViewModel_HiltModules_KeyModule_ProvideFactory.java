/*
 * Exposes KeyModule's marker value as a Dagger Factory of Boolean. create returns one shared
 * instance held in a nested holder class, which the JVM initialises on its first access.
 */
package com.lorrinia.market.order_book.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AggregationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to the static provide, which forwards to KeyModule, so every call returns true.
    return provide();
  }

  public static AggregationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AggregationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once when InstanceHolder is first touched, which only create does here.
     */
    private static final AggregationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AggregationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
