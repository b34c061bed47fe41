/*
 * Keeps DetailsMarketOrderBookViewModel's fully qualified name as the map key string, marked so
 * that a shrinker updates it along with the class.
 */
package com.lorrinia.market.order_book.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name behind the lazy class key of the view model binding in BindsModule, so the
 * component can key its map by name without loading DetailsMarketOrderBookViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class DetailsMarketOrderBookViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The field's type makes a shrinker keep the class whose name the string holds.
   */
  @KeepFieldType
  static DetailsMarketOrderBookViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorrinia.market.order_book.presentation.DetailsMarketOrderBookViewModel";
}
