/*
 * Exposes KeyModule's key-set marker as a Factory whose get always returns true. One instance is
 * shared through InstanceHolder and created when that holder class is first initialized, so create
 * returns the same object each time.
 */
package com.lorrinia.market.order_book.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TradeOrderBookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide to satisfy Factory<Boolean>.
    return provide();
  }

  public static TradeOrderBookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return TradeOrderBookViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Holder-class idiom: the JVM initializes this field once, thread-safely, on first use of
     * InstanceHolder.
     */
    private static final TradeOrderBookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TradeOrderBookViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static TradeOrderBookViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
