/*
 * Hilt entry point, installed in the fragment component, through which a HistoryFragment instance
 * receives its injected dependencies.
 */
package com.lorrinia.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = HistoryFragment.class
)
@GeneratedEntryPoint
public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment unsafeCastedInstance);
}
