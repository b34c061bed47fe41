/*
 * Pairs the key-set entry's class-name string with a field typed as WalletPortfolioViewModel. It
 * holds data only.
 */
package com.lorrinia.history.wallet.portfolio.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name behind the lazy class key of the key-set entry in KeyModule, so the
 * component can key its map by name without loading WalletPortfolioViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class WalletPortfolioViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static WalletPortfolioViewModel keepFieldType;

  /**
   * Must match the BindsModule holder's string character for character, or the key set and the
   * instance map would disagree.
   */
  public static String lazyClassKeyName = "com.lorrinia.history.wallet.portfolio.ui.WalletPortfolioViewModel";
}
