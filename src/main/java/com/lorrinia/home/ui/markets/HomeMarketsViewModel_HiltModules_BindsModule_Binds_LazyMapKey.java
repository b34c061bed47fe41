/*
 * Ties the binding's string map key to HomeMarketsViewModel through a field of that type.
 */
package com.lorrinia.home.ui.markets;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name behind the lazy class key of the view model binding in BindsModule, so the
 * component can key its map by name without loading HomeMarketsViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class HomeMarketsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static HomeMarketsViewModel keepFieldType;

  /**
   * Has to equal the string in the KeyModule holder, or the key set and the instance map disagree
   * about this view model.
   */
  public static String lazyClassKeyName = "com.lorrinia.home.ui.markets.HomeMarketsViewModel";
}
