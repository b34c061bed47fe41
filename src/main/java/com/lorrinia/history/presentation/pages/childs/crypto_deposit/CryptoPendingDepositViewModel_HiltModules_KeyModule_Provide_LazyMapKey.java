/*
 * Supplies the name that keys KeyModule's key-set entry. The string must equal the one in the
 * BindsModule holder for the key to find its view model binding.
 */
package com.lorrinia.history.presentation.pages.childs.crypto_deposit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name behind the lazy class key of the key-set entry in KeyModule, so the
 * component can key its map by name without loading CryptoPendingDepositViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class CryptoPendingDepositViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * KeepFieldType ties CryptoPendingDepositViewModel, the declared type, to this holder so the
   * class named below is kept.
   */
  @KeepFieldType
  static CryptoPendingDepositViewModel keepFieldType;

  /**
   * Must match BindsModule's key name; IdentifierNameString on the class lets a renaming shrinker
   * update it along with the class.
   */
  public static String lazyClassKeyName = "com.lorrinia.history.presentation.pages.childs.crypto_deposit.CryptoPendingDepositViewModel";
}
