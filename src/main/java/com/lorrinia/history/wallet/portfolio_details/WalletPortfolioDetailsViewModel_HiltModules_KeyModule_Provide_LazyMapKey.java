/*
 * Gives the key-set entry its class-name string, next to a field typed as
 * WalletPortfolioDetailsViewModel that links the two.
 */
package com.lorrinia.history.wallet.portfolio_details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name behind the lazy class key of the key-set entry in KeyModule, so the
 * component can key its map by name without loading WalletPortfolioDetailsViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class WalletPortfolioDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static WalletPortfolioDetailsViewModel keepFieldType;

  /**
   * Identical to the BindsModule holder's string. If the two differ, the key set and the instance
   * map stop lining up.
   */
  public static String lazyClassKeyName = "com.lorrinia.history.wallet.portfolio_details.WalletPortfolioDetailsViewModel";
}
