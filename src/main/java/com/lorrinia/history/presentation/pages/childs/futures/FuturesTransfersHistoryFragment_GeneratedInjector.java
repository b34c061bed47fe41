/*
 * Hilt entry point installed in FragmentComponent. The fragment component uses
 * injectFuturesTransfersHistoryFragment to supply a FuturesTransfersHistoryFragment instance with
 * its injected members.
 */
package com.lorrinia.history.presentation.pages.childs.futures;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FuturesTransfersHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
public interface FuturesTransfersHistoryFragment_GeneratedInjector {
  void injectFuturesTransfersHistoryFragment(
      FuturesTransfersHistoryFragment futuresTransfersHistoryFragment);
}
