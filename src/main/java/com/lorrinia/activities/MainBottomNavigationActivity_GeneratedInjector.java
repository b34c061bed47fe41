/*
 * Declares the Hilt entry point, installed in the activity component, that performs field
 * injection on a MainBottomNavigationActivity.
 */
package com.lorrinia.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainBottomNavigationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainBottomNavigationActivity_GeneratedInjector {
  void injectMainBottomNavigationActivity(MainBottomNavigationActivity mainBottomNavigationActivity);
}
