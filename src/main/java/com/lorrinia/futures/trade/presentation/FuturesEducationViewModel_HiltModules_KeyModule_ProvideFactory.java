/*
 * Adapts KeyModule.provide() to a Dagger Factory of Boolean for the key-set entry of
 * FuturesEducationViewModel. The factory has no state, so create() reuses one instance kept in a
 * nested holder class.
 */
package com.lorrinia.futures.trade.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FuturesEducationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Converts the primitive result of provide() into a Boolean by autoboxing.
    return provide();
  }

  public static FuturesEducationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return FuturesEducationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built the first time InstanceHolder is touched. Class initialisation runs once and is
     * thread-safe without explicit locks.
     */
    private static final FuturesEducationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FuturesEducationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static FuturesEducationViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
