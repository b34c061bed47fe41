/*
 * Hilt entry point installed in the fragment component; the component calls
 * injectPositionsMarginFragment to fill a PositionsMarginFragment's injected members.
 */
package com.lorrinia.market.bottom_bar.fragments.position_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PositionsMarginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PositionsMarginFragment_GeneratedInjector {
  void injectPositionsMarginFragment(PositionsMarginFragment positionsMarginFragment);
}
