/*
 * Holds, as a plain string, the class name used as the lazy key for
 * FuturesOrderConfirmationViewModel, next to an annotated field typed as that class.
 */
package com.lorrinia.futures.order_cofirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name behind the lazy class key of the key-set entry in KeyModule, so the
 * component can key its map by name without loading FuturesOrderConfirmationViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class FuturesOrderConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FuturesOrderConfirmationViewModel keepFieldType;

  /**
   * The string must stay equal to the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.lorrinia.futures.order_cofirmation.FuturesOrderConfirmationViewModel";
}
