/*
 * Hilt entry point, installed in the fragment component, through which that component injects an
 * EasyMarginSharePositionBottomSheet.
 */
package com.lorrinia.history.wallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EasyMarginSharePositionBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@SuppressWarnings("ClassNamedLikeTypeParameter")
public interface EasyMarginSharePositionBottomSheet_GeneratedInjector {
  /**
   * Populates the bottom sheet's injected members from fragment-scoped bindings.
   */
  void injectEasyMarginSharePositionBottomSheet(
      EasyMarginSharePositionBottomSheet easyMarginSharePositionBottomSheet);
}
