/*
 * Declares a Hilt entry point installed in FragmentComponent. Through it the component injects the
 * dependencies of a NormalOrderChildFragment passed as the single argument.
 */
package com.lorrinia.history.presentation.pages.childs.normal_order;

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
