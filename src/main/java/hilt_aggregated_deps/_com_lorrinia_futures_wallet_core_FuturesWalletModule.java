package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs this module into the singleton component, application-wide.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.lorrinia.futures.wallet.core.FuturesWalletModule"
)
public class _com_lorrinia_futures_wallet_core_FuturesWalletModule {
}
