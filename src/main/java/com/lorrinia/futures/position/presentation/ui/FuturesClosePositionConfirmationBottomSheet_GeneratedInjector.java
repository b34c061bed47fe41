/*
 * A Hilt entry point, installed in FragmentComponent, that injects members into
 * FuturesClosePositionConfirmationBottomSheet.
 */
package com.lorrinia.futures.position.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = FuturesClosePositionConfirmationBottomSheet.class
)
@GeneratedEntryPoint
public interface FuturesClosePositionConfirmationBottomSheet_GeneratedInjector {
  // Fills the injectable fields of the given confirmation sheet from the fragment component's
  // bindings.
  void injectFuturesClosePositionConfirmationBottomSheet(
      FuturesClosePositionConfirmationBottomSheet futuresClosePositionConfirmationBottomSheet);
}
