/*
 * Two static fields tie FileSourceSelectorSharedViewModel's BindsModule map key to the class it
 * names.
 */
package com.lorrinia.extfunctions.file_source_selector;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name behind the lazy class key of the view model binding in BindsModule, so the
 * component can key its map by name without loading FileSourceSelectorSharedViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class FileSourceSelectorSharedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Nothing assigns it here; the declared type alone links it to the view model.
   */
  @KeepFieldType
  static FileSourceSelectorSharedViewModel keepFieldType;

  /**
   * Must equal FileSourceSelectorSharedViewModel's fully qualified name, or the key no longer
   * matches.
   */
  public static String lazyClassKeyName = "com.lorrinia.extfunctions.file_source_selector.FileSourceSelectorSharedViewModel";
}
