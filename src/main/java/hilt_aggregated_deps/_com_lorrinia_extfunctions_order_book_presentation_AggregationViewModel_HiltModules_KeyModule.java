/*
 * Installs the aggregation view model's KeyModule into Hilt's activity-retained component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Its key tells Hilt's view model factory that this view model is injectable.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.lorrinia.extfunctions.order_book.presentation.AggregationViewModel_HiltModules.KeyModule"
)
public class _com_lorrinia_extfunctions_order_book_presentation_AggregationViewModel_HiltModules_KeyModule {
}
