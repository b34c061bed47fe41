/*
 * Hilt's dependency aggregation reads this annotation and installs
 * NewMarketsViewModel_HiltModules.KeyModule into the ActivityRetainedComponent; nothing else is
 * declared here.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.lorrinia.marketlist.new_code.markets.NewMarketsViewModel_HiltModules.KeyModule"
)
public class _com_lorrinia_marketlist_new_code_markets_NewMarketsViewModel_HiltModules_KeyModule {
}
