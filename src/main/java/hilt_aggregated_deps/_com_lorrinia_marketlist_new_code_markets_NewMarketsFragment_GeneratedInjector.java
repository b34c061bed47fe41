/*
 * Lists NewMarketsFragment_GeneratedInjector as an entry point of Hilt's FragmentComponent, so
 * that component implements the injector interface.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.lorrinia.marketlist.new_code.markets.NewMarketsFragment_GeneratedInjector"
)
public class _com_lorrinia_marketlist_new_code_markets_NewMarketsFragment_GeneratedInjector {
}
