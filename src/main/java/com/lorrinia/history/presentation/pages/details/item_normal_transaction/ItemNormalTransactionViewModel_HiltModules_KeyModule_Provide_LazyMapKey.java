/*
 * Keeps ItemNormalTransactionViewModel's name as a string key for the key set.
 */
package com.lorrinia.history.presentation.pages.details.item_normal_transaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name behind the lazy class key of the key-set entry in KeyModule, so the
 * component can key its map by name without loading ItemNormalTransactionViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class ItemNormalTransactionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Only its declared type matters; it ties the class to this holder so shrinkers keep them
   * consistent.
   */
  @KeepFieldType
  static ItemNormalTransactionViewModel keepFieldType;

  /**
   * Must match the class's fully qualified name exactly.
   */
  public static String lazyClassKeyName = "com.lorrinia.history.presentation.pages.details.item_normal_transaction.ItemNormalTransactionViewModel";
}
