/*
 * Ties the string map key to the FavCurrencyViewModel type, so a code shrinker can rename the
 * class without breaking the lookup.
 */
package com.lorrinia.market.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name behind the lazy class key of the key-set entry in KeyModule, so the
 * component can key its map by name without loading FavCurrencyViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class FavCurrencyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FavCurrencyViewModel keepFieldType;

  /**
   * Must match the BindsModule key's string exactly, or the key set and the instance map disagree.
   */
  public static String lazyClassKeyName = "com.lorrinia.market.viewmodel.FavCurrencyViewModel";
}
