/*
 * Holds the name that the KeyModule key-set entry uses as its lazy class key for
 * MarketDetailsViewModel. The string must match that class's fully qualified name.
 * @IdentifierNameString lets R8 update it along with the class.
 */
package com.lorrinia.activities.market_details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name behind the lazy class key of the key-set entry in KeyModule, so the
 * component can key its map by name without loading MarketDetailsViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class MarketDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MarketDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorrinia.activities.market_details.MarketDetailsViewModel";
}
