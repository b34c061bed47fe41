/*
 * Dagger factory that yields the Boolean key-set entry for WalletEasyMarginViewModel by delegating
 * to KeyModule.provide, which always returns true. The factory has no state, so create hands back
 * one shared instance, and get boxes the primitive result.
 */
package com.lorrinia.history.wallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletEasyMarginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WalletEasyMarginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object on every call instead of allocating a factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WalletEasyMarginViewModel_HiltModules.KeyModule.provide();
  }

  // The single instance is built when this holder class is first initialized, which happens on the
  // first create call.
  public static final class InstanceHolder {
    private static final WalletEasyMarginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletEasyMarginViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
