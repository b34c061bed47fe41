/*
 * Hilt entry point, installed in the fragment component, through which that component injects an
 * EasyMarginCurrentPositionFragment.
 */
package com.lorrinia.history.wallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EasyMarginCurrentPositionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@SuppressWarnings("ClassNamedLikeTypeParameter")
public interface EasyMarginCurrentPositionFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members from the fragment component's bindings.
   */
  void injectEasyMarginCurrentPositionFragment(EasyMarginCurrentPositionFragment easyMarginCurrentPositionFragment);
}
