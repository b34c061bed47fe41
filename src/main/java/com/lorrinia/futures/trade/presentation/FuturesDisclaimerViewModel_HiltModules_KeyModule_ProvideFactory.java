/*
 * Wraps KeyModule.provide() in a Dagger Factory of Boolean so the key-set entry for
 * FuturesDisclaimerViewModel can be supplied. The factory has no fields, so create() returns one
 * shared instance from a nested holder class instead of allocating.
 */
package com.lorrinia.futures.trade.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FuturesDisclaimerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the constant true from provide().
    return provide();
  }

  public static FuturesDisclaimerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return FuturesDisclaimerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialised on first access to InstanceHolder. JVM class loading guarantees this happens
     * once, even across threads.
     */
    private static final FuturesDisclaimerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FuturesDisclaimerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static FuturesDisclaimerViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
