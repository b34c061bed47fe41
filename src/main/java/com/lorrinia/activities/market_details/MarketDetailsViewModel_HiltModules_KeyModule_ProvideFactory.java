/*
 * Supplies KeyModule's constant true key-set entry as a Factory<Boolean>. get and the static
 * provide both delegate to KeyModule.provide. create hands out one shared instance held by
 * InstanceHolder. The factory holds no state, so one instance serves every caller.
 */
package com.lorrinia.activities.market_details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarketDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return MarketDetailsViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder lets the JVM create INSTANCE on the first getInstance call. Class
  // initialization ensures that creation happens once.
  public static final class InstanceHolder {
    private static final MarketDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static MarketDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
