/*
 * A Hilt entry point in FragmentComponent that injects members into FuturesPositionFragment.
 */
package com.lorrinia.futures.position.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = FuturesPositionFragment.class
)
@GeneratedEntryPoint
public interface FuturesPositionFragment_GeneratedInjector {
  // The fragment passed in receives its injected fields from the fragment component's bindings.
  void injectFuturesPositionFragment(FuturesPositionFragment futuresPositionFragment);
}
