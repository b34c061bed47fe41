/*
 * Keeps the FuturesDoneOrderViewModel name string for the KeyModule entry, next to an unused typed
 * field.
 */
package com.lorrinia.extfunctions.futures.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name behind the lazy class key of the key-set entry in KeyModule, so the
 * component can key its map by name without loading FuturesDoneOrderViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class FuturesDoneOrderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FuturesDoneOrderViewModel keepFieldType;

  /**
   * Same text as the BindsModule holder's key, so both modules name the same view model.
   */
  public static String lazyClassKeyName = "com.lorrinia.extfunctions.futures.presentation.FuturesDoneOrderViewModel";
}
