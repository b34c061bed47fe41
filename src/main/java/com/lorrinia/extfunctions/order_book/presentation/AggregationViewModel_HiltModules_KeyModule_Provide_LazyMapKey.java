/*
 * Keeps the AggregationViewModel name string for the KeyModule entry, next to a typed field that
 * nothing reads.
 */
package com.lorrinia.extfunctions.order_book.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name behind the lazy class key of the key-set entry in KeyModule, so the
 * component can key its map by name without loading AggregationViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class AggregationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AggregationViewModel keepFieldType;

  /**
   * Identical text to the BindsModule holder's key, so both modules name the same view model.
   */
  public static String lazyClassKeyName = "com.lorrinia.extfunctions.order_book.presentation.AggregationViewModel";
}
