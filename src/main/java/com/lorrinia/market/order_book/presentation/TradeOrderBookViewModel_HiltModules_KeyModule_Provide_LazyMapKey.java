/*
 * Keeps TradeOrderBookViewModel's fully qualified name as the key-set entry's string, marked so
 * that a shrinker updates it with the class.
 */
package com.lorrinia.market.order_book.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name behind the lazy class key of the key-set entry in KeyModule, so the
 * component can key its map by name without loading TradeOrderBookViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class TradeOrderBookViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The field's type makes a shrinker keep the class whose name the string holds.
   */
  @KeepFieldType
  static TradeOrderBookViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorrinia.market.order_book.presentation.TradeOrderBookViewModel";
}
