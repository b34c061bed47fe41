/*
 * Hilt entry point in the fragment component whose one method injects dependencies into an already
 * created VerificationStartDialog.
 */
package com.lorrinia.dialog.verification_start.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VerificationStartDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VerificationStartDialog_GeneratedInjector {
  void injectVerificationStartDialog(VerificationStartDialog verificationStartDialog);
}
