/*
 * A Hilt entry point, installed in FragmentComponent, that injects members into
 * FuturesClosePositionsBottomSheetFragment.
 */
package com.lorrinia.futures.position.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = FuturesClosePositionsBottomSheetFragment.class
)
@GeneratedEntryPoint
public interface FuturesClosePositionsBottomSheetFragment_GeneratedInjector {
  // Fills the injectable fields of the given close-positions sheet from the fragment component's
  // bindings.
  void injectFuturesClosePositionsBottomSheetFragment(
      FuturesClosePositionsBottomSheetFragment futuresClosePositionsBottomSheetFragment);
}
