/*
 * Pairs the class name used as a lazy map key with a static field of the named type, so
 * FuturesSharePositionViewModel stays referenced.
 */
package com.lorrinia.futures.position.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name behind the lazy class key of the key-set entry in KeyModule, so the
 * component can key its map by name without loading FuturesSharePositionViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class FuturesSharePositionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never assigned in the shown code; it is here only for its declared type.
   */
  @KeepFieldType
  static FuturesSharePositionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorrinia.futures.position.presentation.viewmodels.FuturesSharePositionViewModel";
}
