/*
 * Gives Dagger a factory for KeyModule's key set entry. Get returns the constant true from
 * KeyModule.provide, boxed to Boolean. Because the value is always true, the entry carries its
 * meaning through its key alone, and create hands out one shared factory.
 */
package com.lorrinia.futures.order_book.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FuturesOrderBookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FuturesOrderBookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return FuturesOrderBookViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when the holder class is first initialized, and returned by every create call.
     */
    private static final FuturesOrderBookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FuturesOrderBookViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static FuturesOrderBookViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
