/*
 * Declares the method through which the component installed in FragmentComponent fills the
 * injected members of a NormalOrderChildFragment instance passed to it.
 */
package com.lorrinia.history.presentation.pages.childs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NormalOrderChildFragment.class
)
public interface NormalOrderChildFragment_GeneratedInjector {
  void injectNormalOrderChildFragment(NormalOrderChildFragment normalOrderChildFragment);
}
