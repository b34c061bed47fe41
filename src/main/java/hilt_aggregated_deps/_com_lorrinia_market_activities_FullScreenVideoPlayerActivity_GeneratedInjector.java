/*
 * Unlike the fragment entries, this annotation targets ActivityComponent, registering
 * FullScreenVideoPlayerActivity_GeneratedInjector so Hilt can inject that activity.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.lorrinia.market.activities.FullScreenVideoPlayerActivity_GeneratedInjector"
)
public class _com_lorrinia_market_activities_FullScreenVideoPlayerActivity_GeneratedInjector {
}
