/*
 * Supplies, as a Dagger Factory of Boolean, the HiltViewModelMap.KeySet entry for
 * PriceAlertViewModel, with the value coming from
 * PriceAlertViewModel_HiltModules.KeyModule.provide() each time get() or provide() is called.
 */
package com.lorrinia.market.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PriceAlertViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always returns the same instance, since the factory carries no per-call state.
   */
  public static PriceAlertViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PriceAlertViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once when InstanceHolder is initialised on first use.
     */
    private static final PriceAlertViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PriceAlertViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PriceAlertViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
