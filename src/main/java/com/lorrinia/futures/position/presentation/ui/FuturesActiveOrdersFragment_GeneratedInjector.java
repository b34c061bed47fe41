/*
 * A Hilt entry point in FragmentComponent that injects members into FuturesActiveOrdersFragment.
 */
package com.lorrinia.futures.position.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = FuturesActiveOrdersFragment.class
)
@GeneratedEntryPoint
public interface FuturesActiveOrdersFragment_GeneratedInjector {
  // The fragment passed in receives its injected fields from the fragment component's bindings.
  void injectFuturesActiveOrdersFragment(FuturesActiveOrdersFragment futuresActiveOrdersFragment);
}
