/*
 * Hilt entry point on ActivityComponent. Its single method fills a MarketActivity's injected
 * fields, and Hilt_MarketActivity calls it by casting the component to this type.
 */
package com.lorrinia.market;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MarketActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MarketActivity_GeneratedInjector {
  void injectMarketActivity(MarketActivity marketActivity);
}
