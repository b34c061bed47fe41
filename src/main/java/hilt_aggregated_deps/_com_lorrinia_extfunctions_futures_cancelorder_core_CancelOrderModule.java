package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs this module into the singleton component, application-wide.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.lorrinia.extfunctions.futures.cancelorder.core.CancelOrderModule"
)
public class _com_lorrinia_extfunctions_futures_cancelorder_core_CancelOrderModule {
}
