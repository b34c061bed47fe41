/*
 * Suspends while collecting the view model's UI-elements states, handing each one to
 * UiElementsStateCollector.
 */
package com.lorrinia.marketlist.new_code.markets

private suspend fun NewMarketsFragment.collectUiElementsState(){
    viewModel.uiElementsState.collect(UiElementsStateCollector(this))
}
