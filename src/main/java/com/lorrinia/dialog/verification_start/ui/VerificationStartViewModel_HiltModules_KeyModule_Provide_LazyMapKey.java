/*
 * Supplies the view model's class name as a string key for the key-set entry, kept in step with
 * the class when the code is shrunk.
 */
package com.lorrinia.dialog.verification_start.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name behind the lazy class key of the key-set entry in KeyModule, so the
 * component can key its map by name without loading VerificationStartViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class VerificationStartViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Exists only for its type, which keeps the view model class from being removed.
   */
  @KeepFieldType
  static VerificationStartViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.lorrinia.dialog.verification_start.ui.VerificationStartViewModel";
}
