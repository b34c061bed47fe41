/*
 * Registers FuturesTransfersHistoryFragment's injector entry point in the fragment component so
 * Hilt can inject that futures history fragment.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Only this annotation is meaningful; the class body stays empty.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.lorrinia.history.presentation.pages.childs.futures.FuturesTransfersHistoryFragment_GeneratedInjector"
)
public class _com_lorrinia_history_presentation_pages_childs_futures_FuturesTransfersHistoryFragment_GeneratedInjector {
}
