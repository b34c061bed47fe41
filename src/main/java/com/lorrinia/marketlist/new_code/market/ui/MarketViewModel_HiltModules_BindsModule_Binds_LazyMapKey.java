/*
 * Supplies the name-based key that the MarketViewModel map binding in BindsModule is filed under,
 * together with a field typed to that same class.
 */
package com.lorrinia.marketlist.new_code.market.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name behind the lazy class key of the view model binding in BindsModule, so the
 * component can key its map by name without loading MarketViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class MarketViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MarketViewModel keepFieldType;

  /**
   * This must equal the fully qualified name of MarketViewModel, package included, and it holds
   * the same text as the KeyModule counterpart, so both maps use matching keys.
   */
  public static String lazyClassKeyName = "com.lorrinia.marketlist.new_code.market.ui.MarketViewModel";
}
