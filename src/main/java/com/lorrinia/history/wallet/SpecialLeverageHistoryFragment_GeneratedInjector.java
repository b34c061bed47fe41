/*
 * Hilt entry point, installed in the fragment component, through which that component injects a
 * SpecialLeverageHistoryFragment.
 */
package com.lorrinia.history.wallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpecialLeverageHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@SuppressWarnings("ClassNamedLikeTypeParameter")
public interface SpecialLeverageHistoryFragment_GeneratedInjector {
  /**
   * Receives the fragment and fills its injected members.
   */
  void injectSpecialLeverageHistoryFragment(
      SpecialLeverageHistoryFragment specialLeverageHistoryFragment);
}
