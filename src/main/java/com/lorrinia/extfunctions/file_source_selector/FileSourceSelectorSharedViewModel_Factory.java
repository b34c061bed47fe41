/*
 * Creates FileSourceSelectorSharedViewModel through its no-argument constructor. get() and
 * newInstance() each return a new view model, while create() always returns the one factory held
 * by InstanceHolder.
 */
package com.lorrinia.extfunctions.file_source_selector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty ScopeMetadata marks the binding as unscoped, so the factory caches no view model
 * between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FileSourceSelectorSharedViewModel_Factory implements Factory<FileSourceSelectorSharedViewModel> {
  @Override
  public FileSourceSelectorSharedViewModel get() {
    return newInstance();
  }

  public static FileSourceSelectorSharedViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FileSourceSelectorSharedViewModel newInstance() {
    return new FileSourceSelectorSharedViewModel();
  }

  public static final class InstanceHolder {
    private static final FileSourceSelectorSharedViewModel_Factory INSTANCE = new FileSourceSelectorSharedViewModel_Factory();

    private InstanceHolder() {
    }

    public static FileSourceSelectorSharedViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
