/*
 * Pairs the BonusViewModel class name, held as a string, with an unused field of that type.
 */
package com.lorrinia.extfunctions.futures.bonus;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name behind the lazy class key of the view model binding in BindsModule, so the
 * component can key its map by name without loading BonusViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class BonusViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned or read here; only its declared type matters, tying the string to the real
   * class.
   */
  @KeepFieldType
  static BonusViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorrinia.extfunctions.futures.bonus.BonusViewModel";
}
