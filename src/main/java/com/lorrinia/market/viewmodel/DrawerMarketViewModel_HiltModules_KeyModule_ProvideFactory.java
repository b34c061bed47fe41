/*
 * Supplies the Boolean entry that adds DrawerMarketViewModel to Hilt's view-model key set. get()
 * and the static provide() both return DrawerMarketViewModel_HiltModules.KeyModule.provide(). The
 * factory has no state, so create() always returns the one instance kept in InstanceHolder.
 */
package com.lorrinia.market.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DrawerMarketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DrawerMarketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DrawerMarketViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * This field is set once, when InstanceHolder is first touched by create().
     */
    private static final DrawerMarketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DrawerMarketViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DrawerMarketViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
