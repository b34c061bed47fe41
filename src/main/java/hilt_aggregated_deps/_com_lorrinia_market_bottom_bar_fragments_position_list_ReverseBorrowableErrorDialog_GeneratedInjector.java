/*
 * Registers ReverseBorrowableErrorDialog_GeneratedInjector with FragmentComponent through the
 * annotation; without it Hilt could not inject that dialog's fields.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.lorrinia.market.bottom_bar.fragments.position_list.ReverseBorrowableErrorDialog_GeneratedInjector"
)
public class _com_lorrinia_market_bottom_bar_fragments_position_list_ReverseBorrowableErrorDialog_GeneratedInjector {
}
