/*
 * Installs ItemNormalTransactionViewModel's key module into the activity-retained component,
 * pairing with its binds module in the view model component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * The class is empty; Hilt reads this annotation alone to find where the module is installed.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.lorrinia.history.presentation.pages.details.item_normal_transaction.ItemNormalTransactionViewModel_HiltModules.KeyModule"
)
public class _com_lorrinia_history_presentation_pages_details_item_normal_transaction_ItemNormalTransactionViewModel_HiltModules_KeyModule {
}
