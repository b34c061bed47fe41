/*
 * Supplies the name-string form of WalletViewModel's key for the view model binding.
 */
package com.lorrinia.history.wallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name behind the lazy class key of the view model binding in BindsModule, so the
 * component can key its map by name without loading WalletViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class WalletViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Typed reference kept by the shrinker, so the class named below survives and the string still
   * resolves.
   */
  @KeepFieldType
  static WalletViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorrinia.history.wallet.WalletViewModel";
}
