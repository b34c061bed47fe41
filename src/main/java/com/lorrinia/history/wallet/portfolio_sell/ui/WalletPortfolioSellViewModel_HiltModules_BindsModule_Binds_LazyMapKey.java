/*
 * Links a class-name string to a field typed as WalletPortfolioSellViewModel, keeping the two tied
 * together. It holds no logic.
 */
package com.lorrinia.history.wallet.portfolio_sell.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name behind the lazy class key of the view model binding in BindsModule, so the
 * component can key its map by name without loading WalletPortfolioSellViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class WalletPortfolioSellViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static WalletPortfolioSellViewModel keepFieldType;

  /**
   * Must be the exact fully qualified class name and match the KeyModule holder, so both entries
   * share one key.
   */
  public static String lazyClassKeyName = "com.lorrinia.history.wallet.portfolio_sell.ui.WalletPortfolioSellViewModel";
}
