/*
 * Hilt entry point, installed in the fragment component, through which that component injects
 * dependencies into a FuturesIsNotImplementedDialog.
 */
package com.lorrinia.extfunctions.futures;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FuturesIsNotImplementedDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FuturesIsNotImplementedDialog_GeneratedInjector {
  /**
   * Called with the dialog to populate its injected members.
   */
  void injectFuturesIsNotImplementedDialog(FuturesIsNotImplementedDialog dialog);
}
