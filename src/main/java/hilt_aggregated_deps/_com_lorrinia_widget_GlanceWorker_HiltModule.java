package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs this module into the singleton component, application-wide.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.lorrinia.widget.GlanceWorker_HiltModule"
)
public class _com_lorrinia_widget_GlanceWorker_HiltModule {
}
