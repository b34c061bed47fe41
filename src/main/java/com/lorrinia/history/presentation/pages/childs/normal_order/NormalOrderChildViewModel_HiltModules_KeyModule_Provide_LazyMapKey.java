/*
 * Dagger-generated holder that ties a class-name string to a typed field for one lazily keyed map
 * entry.
 */
package com.lorrinia.history.presentation.pages.childs.normal_order;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name behind the lazy class key of the key-set entry in KeyModule, so the
 * component can key its map by name without loading NormalOrderChildViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class NormalOrderChildViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NormalOrderChildViewModel keepFieldType;

  /**
   * Matches NormalOrderChildViewModel's fully qualified name; IdentifierNameString lets a shrinker
   * update the string if that class is renamed.
   */
  public static String lazyClassKeyName = "com.lorrinia.history.presentation.pages.childs.normal_order.NormalOrderChildViewModel";
}
