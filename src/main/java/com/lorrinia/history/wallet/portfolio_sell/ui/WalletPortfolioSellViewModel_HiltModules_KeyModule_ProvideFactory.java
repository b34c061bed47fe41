/*
 * Exposes, as a Dagger factory, the boolean Hilt records for this view model in its view-model key
 * set. The value comes from KeyModule.provide(). The factory holds no state, so create() returns
 * one shared instance.
 */
package com.lorrinia.history.wallet.portfolio_sell.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WalletPortfolioSellViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WalletPortfolioSellViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Static, so generated code can read the flag without any factory instance.
   */
  public static boolean provide() {
    return WalletPortfolioSellViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only on the first getInstance() call, creating the single
   * instance lazily. JVM class initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    private static final WalletPortfolioSellViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletPortfolioSellViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static WalletPortfolioSellViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
