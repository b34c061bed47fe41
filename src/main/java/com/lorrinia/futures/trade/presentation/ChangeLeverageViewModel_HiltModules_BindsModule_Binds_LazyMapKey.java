/*
 * Pairs the class name used as a lazy map key with a static field of the named type, so
 * ChangeLeverageViewModel stays referenced.
 */
package com.lorrinia.futures.trade.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name behind the lazy class key of the view model binding in BindsModule, so the
 * component can key its map by name without loading ChangeLeverageViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class ChangeLeverageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned in the shown code; it is here only for its declared type.
   */
  @KeepFieldType
  static ChangeLeverageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorrinia.futures.trade.presentation.ChangeLeverageViewModel";
}
