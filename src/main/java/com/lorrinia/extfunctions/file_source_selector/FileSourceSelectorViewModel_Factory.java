/*
 * Builds FileSourceSelectorViewModel from a SavedStateHandle. create() wraps the handle provider
 * in a new factory. Each get() asks that provider for a handle and passes it to newInstance(),
 * which calls the constructor.
 */
package com.lorrinia.extfunctions.file_source_selector;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FileSourceSelectorViewModel_Factory implements Factory<FileSourceSelectorViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public FileSourceSelectorViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FileSourceSelectorViewModel get() {
    // The handle is fetched at every get() and never at construction, so each new view model
    // receives whatever handle the provider gives at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static FileSourceSelectorViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FileSourceSelectorViewModel_Factory(savedStateHandleProvider);
  }

  public static FileSourceSelectorViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new FileSourceSelectorViewModel(savedStateHandle);
  }
}
