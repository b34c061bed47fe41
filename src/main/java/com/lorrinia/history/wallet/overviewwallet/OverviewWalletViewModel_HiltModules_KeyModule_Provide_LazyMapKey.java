/*
 * Supplies the name-string form of OverviewWalletViewModel's key for the key-set entry.
 */
package com.lorrinia.history.wallet.overviewwallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name behind the lazy class key of the key-set entry in KeyModule, so the
 * component can key its map by name without loading OverviewWalletViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class OverviewWalletViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static OverviewWalletViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorrinia.history.wallet.overviewwallet.OverviewWalletViewModel";
}
