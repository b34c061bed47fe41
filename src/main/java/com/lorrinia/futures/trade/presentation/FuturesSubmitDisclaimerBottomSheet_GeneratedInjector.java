/*
 * FragmentComponent implements this interface. Its one method injects the members of a
 * FuturesSubmitDisclaimerBottomSheet from that fragment's component.
 */
package com.lorrinia.futures.trade.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FuturesSubmitDisclaimerBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FuturesSubmitDisclaimerBottomSheet_GeneratedInjector {
  void injectFuturesSubmitDisclaimerBottomSheet(
      FuturesSubmitDisclaimerBottomSheet futuresSubmitDisclaimerBottomSheet);
}
