/*
 * Declares the entry point, installed in Hilt's fragment component, through which Hilt performs
 * member injection on a FuturesDoneOrdersFragment instance.
 */
package com.lorrinia.extfunctions.futures.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FuturesDoneOrdersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FuturesDoneOrdersFragment_GeneratedInjector {
  void injectFuturesDoneOrdersFragment(FuturesDoneOrdersFragment futuresDoneOrdersFragment);
}
