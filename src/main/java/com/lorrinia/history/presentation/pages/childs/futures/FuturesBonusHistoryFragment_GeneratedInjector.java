/*
 * Hilt entry point in FragmentComponent. Its one method lets the fragment component inject
 * dependencies into a FuturesBonusHistoryFragment instance.
 */
package com.lorrinia.history.presentation.pages.childs.futures;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FuturesBonusHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
public interface FuturesBonusHistoryFragment_GeneratedInjector {
  void injectFuturesBonusHistoryFragment(FuturesBonusHistoryFragment futuresBonusHistoryFragment);
}
