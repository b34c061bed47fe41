package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs this module into the view model component, so its bindings are scoped to view models.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.lorrinia.futures.order_book.core.FuturesOrderBookModule"
)
public class _com_lorrinia_futures_order_book_core_FuturesOrderBookModule {
}
