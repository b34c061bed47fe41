/*
 * Hilt entry point installed in the fragment component, tied by OriginatingElement to
 * PnlHistoryChildFragment.
 */
package com.lorrinia.history.presentation.pages.childs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PnlHistoryChildFragment.class
)
public interface PnlHistoryChildFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members from the fragment component's bindings.
   */
  void injectPnlHistoryChildFragment(PnlHistoryChildFragment pnlHistoryChildFragment);
}
