/*
 * Starts a close-position request for one position and hands every emitted result to the
 * close-position collector.
 */
package com.lorrinia.market.viewmodel

import com.lorrinia.designsystem.MarketType
import com.lorrinia.market_tmp.domain.entities.margin.position.PositionModelItem
import com.lorrinia.market_tmp.model.MarginAccountState
import kotlinx.coroutines.flow.collectLatest

internal class MarginViewModelClosePositionJob(
    private val item: PositionModelItem?,
    private val model: MarginViewModel
) {
    suspend fun run() {
        try {
            // A missing item, pair or symbol ends the run silently, before any loading state is
            // posted.
            val pair =
                item?.pair ?: return
            val symbol = pair.symbol ?: return
            model._closePositionState.postValue(MarginAccountState(null, null, true, symbol))
            // Underscores are stripped, so "BTC_USDT" is sent as "BTCUSDT", while the state keeps
            // the underscored symbol as its id.
            val responseFlow = model.marginMarketRepository.closePosition(
                MarketType.ISOLATED_MARGIN.useName,
                symbol.replace("_", "")
            )
            // collectLatest cancels a collector still running, such as one in its 200 ms delay,
            // when a newer result arrives.
            responseFlow.collectLatest(MarginViewModelClosePositionCollector(model, symbol, item)::collect)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
