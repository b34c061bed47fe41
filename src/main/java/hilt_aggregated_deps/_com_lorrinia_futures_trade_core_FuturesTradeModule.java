package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs this module into the singleton component, application-wide.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.lorrinia.futures.trade.core.FuturesTradeModule"
)
public class _com_lorrinia_futures_trade_core_FuturesTradeModule {
}
