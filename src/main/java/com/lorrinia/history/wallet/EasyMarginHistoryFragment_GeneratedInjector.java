/*
 * Hilt entry point in the fragment component that lets the component inject an
 * EasyMarginHistoryFragment.
 */
package com.lorrinia.history.wallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EasyMarginHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@SuppressWarnings("ClassNamedLikeTypeParameter")
public interface EasyMarginHistoryFragment_GeneratedInjector {
  /**
   * Receives the fragment and populates its injected members.
   */
  void injectEasyMarginHistoryFragment(EasyMarginHistoryFragment easyMarginHistoryFragment);
}
