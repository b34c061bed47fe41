package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * The binds module goes in the view model component, while its key module goes in the activity-
 * retained component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.lorrinia.marketlist.new_code.market.ui.MarketViewModel_HiltModules.BindsModule"
)
public class _com_lorrinia_marketlist_new_code_market_ui_MarketViewModel_HiltModules_BindsModule {
}
