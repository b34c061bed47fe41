/*
 * Read by name only; it must stay identical to the binds-module holder's string, or the key set
 * and instance map stop matching.
 */
package com.lorrinia.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name behind the lazy class key of the key-set entry in KeyModule, so the
 * component can key its map by name without loading MainBottomNavigationViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class MainBottomNavigationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The field's type keeps MainBottomNavigationViewModel from being removed.
   */
  @KeepFieldType
  static MainBottomNavigationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorrinia.viewmodel.MainBottomNavigationViewModel";
}
