/*
 * Declares the Hilt entry point, installed in the fragment component, that injects the fields of a
 * TradeFragment.
 */
package com.lorrinia.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TradeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TradeFragment_GeneratedInjector {
  void injectTradeFragment(TradeFragment tradeFragment);
}
