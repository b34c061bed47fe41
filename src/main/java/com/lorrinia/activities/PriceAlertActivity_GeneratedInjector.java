/*
 * Declares the Hilt entry point, installed in the activity component, that injects the fields of a
 * PriceAlertActivity.
 */
package com.lorrinia.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PriceAlertActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PriceAlertActivity_GeneratedInjector {
  void injectPriceAlertActivity(PriceAlertActivity priceAlertActivity);
}
