/*
 * Ties the string map key to the MarginViewModel type, so a code shrinker can rename the class
 * without breaking the lookup.
 */
package com.lorrinia.market.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name behind the lazy class key of the view model binding in BindsModule, so the
 * component can key its map by name without loading MarginViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class MarginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Its type, not its value, keeps MarginViewModel from being stripped.
   */
  @KeepFieldType
  static MarginViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorrinia.market.viewmodel.MarginViewModel";
}
