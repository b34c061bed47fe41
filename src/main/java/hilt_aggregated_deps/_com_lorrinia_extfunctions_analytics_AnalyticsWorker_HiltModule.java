/*
 * Empty marker class whose annotation makes Hilt install the AnalyticsWorker_HiltModule into
 * SingletonComponent, application-wide.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.lorrinia.extfunctions.analytics.AnalyticsWorker_HiltModule"
)
public class _com_lorrinia_extfunctions_analytics_AnalyticsWorker_HiltModule {
}
