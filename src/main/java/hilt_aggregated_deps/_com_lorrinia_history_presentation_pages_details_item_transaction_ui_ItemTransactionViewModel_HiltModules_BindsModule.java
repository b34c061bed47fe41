package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * The binds module goes in the view model component, while its key module goes in the activity-
 * retained component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.lorrinia.history.presentation.pages.details.item_transaction.ui.ItemTransactionViewModel_HiltModules.BindsModule"
)
public class _com_lorrinia_history_presentation_pages_details_item_transaction_ui_ItemTransactionViewModel_HiltModules_BindsModule {
}
