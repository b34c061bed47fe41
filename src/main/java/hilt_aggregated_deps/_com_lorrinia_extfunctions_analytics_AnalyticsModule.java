/*
 * Empty marker class whose annotation makes Hilt install AnalyticsModule into SingletonComponent,
 * making it application-wide.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.lorrinia.extfunctions.analytics.AnalyticsModule"
)
public class _com_lorrinia_extfunctions_analytics_AnalyticsModule {
}
