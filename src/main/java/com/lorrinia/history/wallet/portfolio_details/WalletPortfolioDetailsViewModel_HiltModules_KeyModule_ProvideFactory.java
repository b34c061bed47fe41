/*
 * Exposes the Boolean binding of WalletPortfolioDetailsViewModel_HiltModules.KeyModule to Dagger
 * under the HiltViewModelMap.KeySet qualifier, which adds it to Hilt's set of ViewModel keys. With
 * no fields to vary, create() always returns the same shared instance, and get() boxes what
 * provide() returns.
 */
package com.lorrinia.history.wallet.portfolio_details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WalletPortfolioDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WalletPortfolioDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return WalletPortfolioDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building INSTANCE until getInstance() is first called. Class
   * initialization runs once, so every caller gets that single object.
   */
  public static final class InstanceHolder {
    private static final WalletPortfolioDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletPortfolioDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static WalletPortfolioDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
