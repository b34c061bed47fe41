package com.lorrinia.market.viewmodel

import com.lorrinia.market_tmp.domain.entities.margin.SetSlTpRequestModel
import com.lorrinia.market_tmp.domain.entities.margin.SetSlTpResponseModel
import com.lorrinia.market_tmp.domain.entities.margin.UiEvent
import kotlinx.coroutines.flow.collectLatest

/**
 * Sets the stop-loss and take-profit prices for one isolated-margin position. It builds the
 * request from the id and the nullable prices and emits a loading SetSlTpResponseModel tagged with
 * uiEvent. It then hands each repository state to collectTriggerPrice with the same uiEvent.
 * Exceptions thrown while emitting or collecting are printed and swallowed, so no finished state
 * follows them.
 */
internal suspend fun MarginViewModel.runSetTriggerPrice(
    positionId: Int,
    stopLoss: String?,
    takeProfit: String?,
    uiEvent: UiEvent
) {
    try {
        val setSlTpRequestModel = SetSlTpRequestModel(
            trader_isolated_margin_id = positionId,
            sl_price = stopLoss,
            tp_price = takeProfit
        )
        setSlTpPositionState.emit(
            SetSlTpResponseModel(
                isLoading = true,
                errorType = null,
                uiEvent = uiEvent
            )
        )
        marginMarketRepository.setTriggerPrice(
            setSlTpRequestModel = setSlTpRequestModel
        ).collectLatest {
            collectTriggerPrice(it, uiEvent = uiEvent)
        }
    }catch (exception: Exception){
        exception.printStackTrace()
    }
}
