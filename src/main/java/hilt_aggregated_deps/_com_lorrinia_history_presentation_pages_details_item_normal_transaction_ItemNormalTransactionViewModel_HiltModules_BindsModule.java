package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * The binds module goes in the view model component, while its key module goes in the activity-
 * retained component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.lorrinia.history.presentation.pages.details.item_normal_transaction.ItemNormalTransactionViewModel_HiltModules.BindsModule"
)
public class _com_lorrinia_history_presentation_pages_details_item_normal_transaction_ItemNormalTransactionViewModel_HiltModules_BindsModule {
}
