/*
 * Pairs the class name used as a lazy map key with a static field of the named type, so
 * FuturesPositionsViewModel stays referenced.
 */
package com.lorrinia.futures.position.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name behind the lazy class key of the view model binding in BindsModule, so the
 * component can key its map by name without loading FuturesPositionsViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class FuturesPositionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned in the shown code; it is here only for its declared type.
   */
  @KeepFieldType
  static FuturesPositionsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorrinia.futures.position.presentation.viewmodels.FuturesPositionsViewModel";
}
