/*
 * Declares a Hilt entry point installed in the fragment component; that component implements it to
 * perform member injection on `UnlockAppWithoutFingerprintDialog`.
 */
package com.lorrinia;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * `OriginatingElement` ties this generated interface to the dialog class it was produced for.
 */
@OriginatingElement(
    topLevelClass = UnlockAppWithoutFingerprintDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UnlockAppWithoutFingerprintDialog_GeneratedInjector {
  /**
   * The component's implementation fills the dialog's injected members, using bindings available
   * in the fragment component.
   */
  void injectUnlockAppWithoutFingerprintDialog(
      UnlockAppWithoutFingerprintDialog unlockAppWithoutFingerprintDialog);
}
