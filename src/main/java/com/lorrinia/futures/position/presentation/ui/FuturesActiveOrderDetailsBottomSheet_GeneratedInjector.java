/*
 * A Hilt entry point, installed in FragmentComponent, through which
 * FuturesActiveOrderDetailsBottomSheet receives its injected members.
 */
package com.lorrinia.futures.position.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = FuturesActiveOrderDetailsBottomSheet.class
)
@GeneratedEntryPoint
public interface FuturesActiveOrderDetailsBottomSheet_GeneratedInjector {
  // Takes the sheet instance whose injectable fields are filled from the fragment component's
  // bindings.
  void injectFuturesActiveOrderDetailsBottomSheet(
      FuturesActiveOrderDetailsBottomSheet futuresActiveOrderDetailsBottomSheet);
}
