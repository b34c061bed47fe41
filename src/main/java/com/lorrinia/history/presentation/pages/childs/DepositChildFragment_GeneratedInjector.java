package com.lorrinia.history.presentation.pages.childs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DepositChildFragment.class
)
public interface DepositChildFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the fragment's injected fields; bindings resolve within the fragment
   * component's scope.
   */
  void injectDepositChildFragment(DepositChildFragment depositChildFragment);
}
