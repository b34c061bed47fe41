/*
 * Applies each emitted UI-elements state to the fragment by running its update methods in
 * sequence.
 */
package com.lorrinia.marketlist.new_code.markets

import kotlinx.coroutines.flow.FlowCollector

internal class UiElementsStateCollector(private val fragment: NewMarketsFragment): FlowCollector<NewMarketsUIElementsState> {
    override suspend fun emit(value: NewMarketsUIElementsState) {
        fragment.apply {
            updateTopTabLayout(value)
            updateSpotTabLayout(value)
            updateMarginTabLayout(value)
            updateSearchText(value)
            updateTomanTetherSwitch(value)
            // Spinner visibility reads the view model's current top market type rather than a
            // value from the emitted state.
            setSpinnersVisibility(viewModel.topMarketType.value,value.searchText)
            setGeneralSortTextViewVisibility()
            setMarginSortTextViewVisibility()
        }
    }
}
