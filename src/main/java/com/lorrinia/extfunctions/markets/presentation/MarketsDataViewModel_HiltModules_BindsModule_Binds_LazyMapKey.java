/*
 * Pairs the MarketsDataViewModel class name, kept as a string, with a field of that type that is
 * never used.
 */
package com.lorrinia.extfunctions.markets.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name behind the lazy class key of the view model binding in BindsModule, so the
 * component can key its map by name without loading MarketsDataViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class MarketsDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned or read; only its declared type matters, linking the string to the real class.
   */
  @KeepFieldType
  static MarketsDataViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorrinia.extfunctions.markets.presentation.MarketsDataViewModel";
}
