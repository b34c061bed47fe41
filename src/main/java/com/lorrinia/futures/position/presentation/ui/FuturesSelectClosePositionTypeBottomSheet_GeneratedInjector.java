/*
 * A Hilt entry point, installed in FragmentComponent, that injects members into
 * FuturesSelectClosePositionTypeBottomSheet.
 */
package com.lorrinia.futures.position.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = FuturesSelectClosePositionTypeBottomSheet.class
)
@GeneratedEntryPoint
public interface FuturesSelectClosePositionTypeBottomSheet_GeneratedInjector {
  // Fills the injectable fields of the given select-close-type sheet from the fragment component's
  // bindings.
  void injectFuturesSelectClosePositionTypeBottomSheet(
      FuturesSelectClosePositionTypeBottomSheet futuresSelectClosePositionTypeBottomSheet);
}
