/*
 * Hilt entry point in the fragment component that injects PrizeChildFragment.
 */
package com.lorrinia.history.presentation.pages.childs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PrizeChildFragment.class
)
public interface PrizeChildFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members from fragment-scoped bindings.
   */
  void injectPrizeChildFragment(PrizeChildFragment prizeChildFragment);
}
