/*
 * Exposes KeyModule.provide() for FileSourceSelectorSharedViewModel as a Factory<Boolean>. get()
 * boxes the true that the static provide() returns. create() hands out the single factory from
 * InstanceHolder, which holds no state.
 */
package com.lorrinia.extfunctions.file_source_selector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FileSourceSelectorSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FileSourceSelectorSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return FileSourceSelectorSharedViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final FileSourceSelectorSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FileSourceSelectorSharedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static FileSourceSelectorSharedViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
