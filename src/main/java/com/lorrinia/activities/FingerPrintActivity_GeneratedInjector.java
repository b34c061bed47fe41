/*
 * Declares the single method that the activity-level component, in which this interface is
 * installed, implements so that a FingerPrintActivity gets its members set.
 */
package com.lorrinia.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FingerPrintActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FingerPrintActivity_GeneratedInjector {
  void injectFingerPrintActivity(FingerPrintActivity fingerPrintActivity);
}
