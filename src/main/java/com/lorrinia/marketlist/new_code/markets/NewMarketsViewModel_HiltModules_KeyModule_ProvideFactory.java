/*
 * Supplies the markets view model's key-set entry to Hilt, delegating to the key module, which
 * always returns true.
 */
package com.lorrinia.marketlist.new_code.markets;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewMarketsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to fit the Factory's Boolean type.
    return provide();
  }

  public static NewMarketsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // All callers share one stateless instance, created when the holder class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewMarketsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final NewMarketsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewMarketsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
