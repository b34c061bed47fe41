/*
 * Exposes KeyModule.provide as a Factory<Boolean> qualified with HiltViewModelMap.KeySet, so the
 * key-set entry can be requested like any other binding.
 */
package com.lorrinia.futures.wallet.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WalletFuturesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WalletFuturesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WalletFuturesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates the one factory when create first touches InstanceHolder, and
   * every later create call returns that same stateless object.
   */
  private static final class InstanceHolder {
    private static final WalletFuturesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletFuturesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
