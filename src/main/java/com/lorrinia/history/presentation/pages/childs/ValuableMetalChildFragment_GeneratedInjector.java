/*
 * Hilt entry point installed in the fragment component, tied by OriginatingElement to
 * ValuableMetalChildFragment.
 */
package com.lorrinia.history.presentation.pages.childs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ValuableMetalChildFragment.class
)
public interface ValuableMetalChildFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members from the fragment component's bindings.
   */
  void injectValuableMetalChildFragment(ValuableMetalChildFragment valuableMetalChildFragment);
}
