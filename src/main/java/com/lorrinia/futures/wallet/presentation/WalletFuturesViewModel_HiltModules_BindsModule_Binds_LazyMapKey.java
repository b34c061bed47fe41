/*
 * Names WalletFuturesViewModel as a string for the BindsModule map key, so the key can be matched
 * without loading the class.
 */
package com.lorrinia.futures.wallet.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name behind the lazy class key of the view model binding in BindsModule, so the
 * component can key its map by name without loading WalletFuturesViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class WalletFuturesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static WalletFuturesViewModel keepFieldType;

  /**
   * Must equal the class's fully qualified name, or lookups under this key miss.
   */
  public static String lazyClassKeyName = "com.lorrinia.futures.wallet.presentation.WalletFuturesViewModel";
}
