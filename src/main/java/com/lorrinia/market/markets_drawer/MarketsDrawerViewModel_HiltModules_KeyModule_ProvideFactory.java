/*
 * Supplies KeyModule's constant true as a Boolean under the HiltViewModelMap.KeySet qualifier, and
 * each get call delegates to KeyModule.provide.
 */
package com.lorrinia.market.markets_drawer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MarketsDrawerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory holds no state, so create returns one shared instance instead of allocating a new
   * one.
   */
  public static MarketsDrawerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarketsDrawerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating INSTANCE until create first reads it, and the JVM runs that
   * initialization once.
   */
  public static final class InstanceHolder {
    private static final MarketsDrawerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketsDrawerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
