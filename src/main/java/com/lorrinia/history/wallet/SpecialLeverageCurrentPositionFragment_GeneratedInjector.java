/*
 * Declares the Hilt entry point through which the fragment component injects fields into
 * SpecialLeverageCurrentPositionFragment. @InstallIn places it on FragmentComponent, and
 * @OriginatingElement links it to that fragment.
 */
package com.lorrinia.history.wallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpecialLeverageCurrentPositionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpecialLeverageCurrentPositionFragment_GeneratedInjector {
  void injectSpecialLeverageCurrentPositionFragment(
      SpecialLeverageCurrentPositionFragment specialLeverageCurrentPositionFragment);
}
