/*
 * Two static fields tie FileSourceSelectorViewModel's KeyModule key-set key to the class it names.
 */
package com.lorrinia.extfunctions.file_source_selector;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name behind the lazy class key of the key-set entry in KeyModule, so the
 * component can key its map by name without loading FileSourceSelectorViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class FileSourceSelectorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Unassigned; only the declared type ties it to the view model.
   */
  @KeepFieldType
  static FileSourceSelectorViewModel keepFieldType;

  /**
   * Has to match the BindsModule holder's string, because both keys describe one view model.
   */
  public static String lazyClassKeyName = "com.lorrinia.extfunctions.file_source_selector.FileSourceSelectorViewModel";
}
