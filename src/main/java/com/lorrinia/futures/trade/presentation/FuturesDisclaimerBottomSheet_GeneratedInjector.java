/*
 * Installed in FragmentComponent, which implements it. Its one method injects the members of a
 * FuturesDisclaimerBottomSheet from that fragment's component.
 */
package com.lorrinia.futures.trade.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FuturesDisclaimerBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FuturesDisclaimerBottomSheet_GeneratedInjector {
  void injectFuturesDisclaimerBottomSheet(
      FuturesDisclaimerBottomSheet futuresDisclaimerBottomSheet);
}
