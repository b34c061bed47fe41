/*
 * Exposes the Boolean binding of WalletPortfolioViewModel_HiltModules.KeyModule to Dagger,
 * qualified with HiltViewModelMap.KeySet so the value joins Hilt's set of ViewModel keys. The
 * factory holds no state, so create() returns one shared instance and get() just boxes the result
 * of provide().
 */
package com.lorrinia.history.wallet.portfolio.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WalletPortfolioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WalletPortfolioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return WalletPortfolioViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE lives in a nested holder class, so it is built the first time getInstance() runs. JVM
   * class initialization guarantees that only one instance is created, even when several threads
   * call first.
   */
  public static final class InstanceHolder {
    private static final WalletPortfolioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletPortfolioViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static WalletPortfolioViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
