/*
 * Makes the change-leverage bottom sheet's GeneratedInjector an entry point of Hilt's fragment
 * component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * The sheet's fields are injected through it.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.lorrinia.futures.trade.presentation.FuturesChangeLeverageBottomSheet_GeneratedInjector"
)
public class _com_lorrinia_futures_trade_presentation_FuturesChangeLeverageBottomSheet_GeneratedInjector {
}
