/*
 * Declares the single method that the activity-level component, in which this interface is
 * installed, implements so that a DetailsMarketActivity gets its members set.
 */
package com.lorrinia.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailsMarketActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DetailsMarketActivity_GeneratedInjector {
  void injectDetailsMarketActivity(DetailsMarketActivity detailsMarketActivity);
}
