/*
 * Dagger factory that supplies the Boolean from
 * FuturesTradeViewModel_HiltModules.KeyModule.provide() for Hilt's view-model key set. It holds no
 * state, so one shared instance serves every caller.
 */
package com.lorrinia.futures.trade.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FuturesTradeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive from provide(), and each call delegates to the module again instead
    // of caching.
    return provide();
  }

  public static FuturesTradeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return FuturesTradeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class that makes the JVM build INSTANCE once, on the first create() call, under
   * class-initialization rules.
   */
  public static final class InstanceHolder {
    private static final FuturesTradeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FuturesTradeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static FuturesTradeViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
