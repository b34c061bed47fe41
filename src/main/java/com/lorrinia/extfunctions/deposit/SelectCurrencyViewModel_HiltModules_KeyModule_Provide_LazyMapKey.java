/*
 * Two static fields tie SelectCurrencyViewModel's KeyModule key-set key to the class.
 */
package com.lorrinia.extfunctions.deposit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name behind the lazy class key of the key-set entry in KeyModule, so the
 * component can key its map by name without loading SelectCurrencyViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class SelectCurrencyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Unassigned; only its type links it to the view model.
   */
  @KeepFieldType
  static SelectCurrencyViewModel keepFieldType;

  /**
   * Has to match the BindsModule holder's string, since both entries describe one view model.
   */
  public static String lazyClassKeyName = "com.lorrinia.extfunctions.deposit.SelectCurrencyViewModel";
}
