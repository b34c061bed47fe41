/*
 * Wraps KeyModule's key-set entry in a Factory that always yields true. One shared instance sits
 * in InstanceHolder and is created when that holder class is first initialized, so create returns
 * the same object every time.
 */
package com.lorrinia.market.order_book.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DetailsMarketOrderBookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide to satisfy Factory<Boolean>.
    return provide();
  }

  public static DetailsMarketOrderBookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DetailsMarketOrderBookViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Uses the holder-class idiom: the JVM initializes this field once, thread-safely, on first
     * access to InstanceHolder.
     */
    private static final DetailsMarketOrderBookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailsMarketOrderBookViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DetailsMarketOrderBookViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
