/*
 * Declares a Hilt entry point, installed in the fragment component, through which dependencies are
 * injected into the shared SlTp position bottom sheet.
 */
package com.lorrinia.market;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SharedSlTpPositionBottomSheet.class
)
public interface SharedSlTpPositionBottomSheet_GeneratedInjector {
  /**
   * Invoked with the sheet instance whose injected members are to be populated.
   */
  void injectSharedSlTpPositionBottomSheet(SharedSlTpPositionBottomSheet sharedSlTpPositionBottomSheet);
}
