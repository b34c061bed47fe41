/*
 * Hilt entry point installed in the activity component; Hilt_FullScreenVideoPlayerActivity.inject
 * casts the component to this interface and calls it to fill the activity's injected members.
 */
package com.lorrinia.market.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FullScreenVideoPlayerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FullScreenVideoPlayerActivity_GeneratedInjector {
  void injectFullScreenVideoPlayerActivity(FullScreenVideoPlayerActivity fullScreenVideoPlayerActivity);
}
