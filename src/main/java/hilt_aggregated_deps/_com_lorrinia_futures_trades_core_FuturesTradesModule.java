package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs this module into the view model component, so its bindings are scoped to view models.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.lorrinia.futures.trades.core.FuturesTradesModule"
)
public class _com_lorrinia_futures_trades_core_FuturesTradesModule {
}
