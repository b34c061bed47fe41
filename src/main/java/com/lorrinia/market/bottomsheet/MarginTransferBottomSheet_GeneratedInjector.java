/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which
 * MarginTransferBottomSheet receives its injected members; OriginatingElement links this interface
 * to that sheet class.
 */
package com.lorrinia.market.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MarginTransferBottomSheet.class
)
public interface MarginTransferBottomSheet_GeneratedInjector {
  void injectMarginTransferBottomSheet(MarginTransferBottomSheet marginTransferBottomSheet);
}
