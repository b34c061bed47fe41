/*
 * Hilt entry point in FragmentComponent that injects the dependencies of a
 * ReversePositionBottomSheet.
 */
package com.lorrinia.market;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReversePositionBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReversePositionBottomSheet_GeneratedInjector {
  void injectReversePositionBottomSheet(ReversePositionBottomSheet reversePositionBottomSheet);
}
