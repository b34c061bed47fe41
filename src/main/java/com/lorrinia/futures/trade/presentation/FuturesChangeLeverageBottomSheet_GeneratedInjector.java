/*
 * The fragment component implements this interface. Its single method fills the injected members
 * of a FuturesChangeLeverageBottomSheet, which requires a FragmentComponent to exist for that
 * fragment.
 */
package com.lorrinia.futures.trade.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FuturesChangeLeverageBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FuturesChangeLeverageBottomSheet_GeneratedInjector {
  void injectFuturesChangeLeverageBottomSheet(
      FuturesChangeLeverageBottomSheet futuresChangeLeverageBottomSheet);
}
