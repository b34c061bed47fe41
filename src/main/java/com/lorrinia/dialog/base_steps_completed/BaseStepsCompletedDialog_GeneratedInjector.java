/*
 * Hilt entry point in the fragment component whose single method injects dependencies into an
 * existing BaseStepsCompletedDialog, which the dialog does not construct itself.
 */
package com.lorrinia.dialog.base_steps_completed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseStepsCompletedDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseStepsCompletedDialog_GeneratedInjector {
  void injectBaseStepsCompletedDialog(BaseStepsCompletedDialog baseStepsCompletedDialog);
}
