/*
 * Wraps KeyModule.provide() for FileSourceSelectorViewModel as a Factory<Boolean> under the
 * HiltViewModelMap.KeySet qualifier. get() boxes the true returned by the static provide().
 * create() always returns the one factory held by InstanceHolder.
 */
package com.lorrinia.extfunctions.file_source_selector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FileSourceSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FileSourceSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return FileSourceSelectorViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * INSTANCE is built the first time InstanceHolder loads, which happens on the first create()
     * call. After that the same stateless factory is shared by every caller.
     */
    private static final FileSourceSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FileSourceSelectorViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static FileSourceSelectorViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
