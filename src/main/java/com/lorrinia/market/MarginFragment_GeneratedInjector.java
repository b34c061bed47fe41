/*
 * Hilt entry point in FragmentComponent that the component uses to inject the dependencies of a
 * MarginFragment.
 */
package com.lorrinia.market;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MarginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MarginFragment_GeneratedInjector {
  void injectMarginFragment(MarginFragment marginFragment);
}
