/*
 * Keeps ItemTransactionViewModel's name as a string key for the key set.
 */
package com.lorrinia.history.presentation.pages.details.item_transaction.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name behind the lazy class key of the key-set entry in KeyModule, so the
 * component can key its map by name without loading ItemTransactionViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class ItemTransactionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Only its declared type matters; it ties the class to this holder so shrinkers keep them
   * consistent.
   */
  @KeepFieldType
  static ItemTransactionViewModel keepFieldType;

  /**
   * Must match the class's fully qualified name exactly.
   */
  public static String lazyClassKeyName = "com.lorrinia.history.presentation.pages.details.item_transaction.ui.ItemTransactionViewModel";
}
