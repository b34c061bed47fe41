/*
 * Empty class carrying the annotation that places the DisclaimerViewModel key module into
 * ActivityRetainedComponent during Hilt aggregation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.lorrinia.market.viewmodel.DisclaimerViewModel_HiltModules.KeyModule"
)
public class _com_lorrinia_market_viewmodel_DisclaimerViewModel_HiltModules_KeyModule {
}
