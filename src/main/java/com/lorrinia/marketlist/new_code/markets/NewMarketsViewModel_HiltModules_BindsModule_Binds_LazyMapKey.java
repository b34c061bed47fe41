/*
 * Supplies the name-based key that the NewMarketsViewModel map binding in BindsModule is filed
 * under, together with a field typed to that same class.
 */
package com.lorrinia.marketlist.new_code.markets;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name behind the lazy class key of the view model binding in BindsModule, so the
 * component can key its map by name without loading NewMarketsViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class NewMarketsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NewMarketsViewModel keepFieldType;

  /**
   * This must equal the fully qualified name of NewMarketsViewModel, package included, and it
   * holds the same text as the KeyModule counterpart, so both maps use matching keys.
   */
  public static String lazyClassKeyName = "com.lorrinia.marketlist.new_code.markets.NewMarketsViewModel";
}
