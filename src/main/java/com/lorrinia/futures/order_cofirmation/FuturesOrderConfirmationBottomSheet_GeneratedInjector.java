/*
 * Declares a Hilt entry point installed in the fragment component, whose implementation of
 * injectFuturesOrderConfirmationBottomSheet fills the injected members of a
 * FuturesOrderConfirmationBottomSheet instance.
 */
package com.lorrinia.futures.order_cofirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FuturesOrderConfirmationBottomSheet.class
)
public interface FuturesOrderConfirmationBottomSheet_GeneratedInjector {
  void injectFuturesOrderConfirmationBottomSheet(
      FuturesOrderConfirmationBottomSheet futuresOrderConfirmationBottomSheet);
}
