/*
 * Declares the one method through which the activity-scoped component fills a MarketActivity;
 * Hilt_MarketActivity casts its component to this type to call it.
 */
package com.lorrinia.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MarketActivity.class
)
public interface MarketActivity_GeneratedInjector {
  void injectMarketActivity(MarketActivity marketActivity);
}
