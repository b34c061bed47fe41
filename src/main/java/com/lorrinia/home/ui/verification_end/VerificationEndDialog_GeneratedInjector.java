/*
 * Hilt entry point, installed in FragmentComponent, through which the component injects the
 * dependencies of a VerificationEndDialog instance.
 */
package com.lorrinia.home.ui.verification_end;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VerificationEndDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VerificationEndDialog_GeneratedInjector {
  void injectVerificationEndDialog(VerificationEndDialog verificationEndDialog);
}
