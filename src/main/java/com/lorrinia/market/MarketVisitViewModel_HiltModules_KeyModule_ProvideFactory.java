/*
 * Dagger factory exposing the Boolean from the MarketVisitViewModel key module, under the KeySet
 * qualifier. With no state, create always hands out one shared instance. get boxes the result of
 * the delegated provide.
 */
package com.lorrinia.market;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MarketVisitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarketVisitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarketVisitViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily initialised by the JVM on first access, so the singleton is created once without
   * synchronisation.
   */
  public static final class InstanceHolder {
    private static final MarketVisitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketVisitViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
