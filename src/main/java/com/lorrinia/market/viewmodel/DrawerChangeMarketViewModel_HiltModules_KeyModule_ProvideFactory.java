/*
 * Serves the value of DrawerChangeMarketViewModel_HiltModules.KeyModule.provide() as a stateless
 * factory, so create() always returns the single InstanceHolder instance.
 */
package com.lorrinia.market.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key-set flag that registers DrawerChangeMarketViewModel.
 */
@DaggerGenerated
public final class DrawerChangeMarketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean from provide() is boxed here to satisfy Factory<Boolean>.
    return provide();
  }

  public static DrawerChangeMarketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The checked value is unboxed into the primitive return. If KeyModule yields null, the check
    // throws before the unboxing happens.
    return Preconditions.checkNotNullFromProvides(DrawerChangeMarketViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final DrawerChangeMarketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DrawerChangeMarketViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
