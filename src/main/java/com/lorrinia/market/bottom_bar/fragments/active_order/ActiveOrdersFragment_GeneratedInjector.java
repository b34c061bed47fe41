/*
 * Hilt entry point installed in the fragment component; the component calls
 * injectActiveOrdersFragment to fill an ActiveOrdersFragment's injected members.
 */
package com.lorrinia.market.bottom_bar.fragments.active_order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActiveOrdersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActiveOrdersFragment_GeneratedInjector {
  void injectActiveOrdersFragment(ActiveOrdersFragment activeOrdersFragment);
}
