/*
 * Only when the trade model is marked as spot does it set the view model's returnError to a new
 * ReturnError built on that model.
 */
package com.lorrinia.market.viewmodel

import com.lorrinia.market.ReturnError
import com.lorrinia.market_tmp.domain.entities.trade.TradeModel

private class TradeCollector(
    private val model: SpotViewModel
) {
    suspend fun invoke(
        it: TradeModel?
    ) {
        if (it?.isSpot == true) model.returnError = (ReturnError(
            model
        ))
    }
}
