/*
 * Entry point installed in ActivityComponent; injectOnce in Hilt_PriceAlertActivity casts the
 * activity component to this interface to inject a PriceAlertActivity.
 */
package com.lorrinia.market.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PriceAlertActivity.class
)
@InstallIn({
    ActivityComponent.class,
})
@GeneratedEntryPoint
public interface PriceAlertActivity_GeneratedInjector {
  void injectPriceAlertActivity(PriceAlertActivity priceAlertActivity);
}
