/*
 * A Hilt entry point, installed in FragmentComponent, that injects members into
 * FuturesSharePositionBottomSheet.
 */
package com.lorrinia.futures.position.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = FuturesSharePositionBottomSheet.class
)
@GeneratedEntryPoint
public interface FuturesSharePositionBottomSheet_GeneratedInjector {
  // Fills the given share sheet's injectable fields from the fragment component's bindings.
  void injectFuturesSharePositionBottomSheet(
      FuturesSharePositionBottomSheet futuresSharePositionBottomSheet);
}
