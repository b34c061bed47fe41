/*
 * Declares the entry point through which FragmentComponent injects a
 * FileSourceSelectorBottomSheet. The sheet's injected fields are filled only by a call to
 * injectFileSourceSelectorBottomSheet.
 */
package com.lorrinia.extfunctions.file_source_selector;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FileSourceSelectorBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FileSourceSelectorBottomSheet_GeneratedInjector {
  void injectFileSourceSelectorBottomSheet(FileSourceSelectorBottomSheet fileSourceSelectorBottomSheet);
}
