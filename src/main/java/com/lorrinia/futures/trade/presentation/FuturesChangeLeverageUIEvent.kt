/*
 * Actions the change-leverage screen sends to the view model: step down, step up to an optional
 * cap, and submit a leverage for a market.
 */
package com.lorrinia.futures.trade.presentation

sealed interface FuturesChangeLeverageUIEvent {
    object DecreaseLeverage : FuturesChangeLeverageUIEvent
    data class IncreaseLeverage(val maxLeverage: Int?) : FuturesChangeLeverageUIEvent
    data class SubmitLeverage(val marketSymbol: String, val leverage: Float) :
        FuturesChangeLeverageUIEvent
}
