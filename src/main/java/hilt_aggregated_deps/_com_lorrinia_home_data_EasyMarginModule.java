package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs this module into the view model component, so its bindings are scoped to view models.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.lorrinia.home.data.EasyMarginModule"
)
public class _com_lorrinia_home_data_EasyMarginModule {
}
