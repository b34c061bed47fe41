/*
 * Loads isolated margin positions and passes each result to the isolated-wallet collector. Any
 * exception is printed and swallowed.
 */
package com.lorrinia.market.viewmodel

import com.lorrinia.market_tmp.domain.entities.margin.position.MarginPositionModel
import kotlinx.coroutines.flow.collectLatest

internal class MarginViewModelIsolatedWalletJob(
    private val showLoading: Boolean,
    private val model: MarginViewModel,
    private val needUpdateUI: Boolean
) {
    suspend fun run() {
        try {
            // The placeholder holds an empty list with loading true, so observers see a loading
            // state before any data arrives.
            if (showLoading) model._marginPositionState.postValue(MarginPositionModel(
                emptyList(),
                null,
                true
            ))
            // needUpdateUI is only passed through to the repository.
            val responseFlow = model.marginMarketRepository.getMarginPosition(needUpdateUI)
            responseFlow.collectLatest(MarginViewModelIsolatedWalletCollector(model)::collect)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
