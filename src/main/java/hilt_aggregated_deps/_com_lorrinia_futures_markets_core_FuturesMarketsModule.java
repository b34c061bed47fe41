package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs this module into the singleton component, application-wide.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.lorrinia.futures.markets.core.FuturesMarketsModule"
)
public class _com_lorrinia_futures_markets_core_FuturesMarketsModule {
}
