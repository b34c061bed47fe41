/*
 * Declares the Hilt entry point, installed in the fragment component, that injects dependencies
 * into SpotFragment.
 */
package com.lorrinia.market;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SpotFragment.class
)
public interface SpotFragment_GeneratedInjector {
  /**
   * Receives the fragment instance whose injected members are to be populated.
   */
  void injectSpotFragment(SpotFragment spotFragment);
}
