/*
 * Implemented by FragmentComponent. Its single method fills the injected members of a
 * FuturesTradeFragment.
 */
package com.lorrinia.futures.trade.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FuturesTradeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FuturesTradeFragment_GeneratedInjector {
  void injectFuturesTradeFragment(FuturesTradeFragment futuresTradeFragment);
}
