/*
 * Supplies, as a Dagger Factory of Boolean, the HiltViewModelMap.KeySet entry for
 * OrderBookListViewModel, taking its value from
 * OrderBookListViewModel_HiltModules.KeyModule.provide() on every call.
 */
package com.lorrinia.market.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OrderBookListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderBookListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single field-less instance from InstanceHolder instead of allocating one per
    // request.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return OrderBookListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialised once, thread-safely, when InstanceHolder is first touched.
     */
    private static final OrderBookListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderBookListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static OrderBookListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
