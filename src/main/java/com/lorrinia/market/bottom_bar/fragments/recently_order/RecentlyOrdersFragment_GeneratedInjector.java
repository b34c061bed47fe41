/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which
 * RecentlyOrdersFragment receives its injected members; OriginatingElement ties this interface
 * back to that fragment class.
 */
package com.lorrinia.market.bottom_bar.fragments.recently_order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RecentlyOrdersFragment.class
)
public interface RecentlyOrdersFragment_GeneratedInjector {
  void injectRecentlyOrdersFragment(RecentlyOrdersFragment recentlyOrdersFragment);
}
