/*
 * Holds the price and side of the most recent futures trade for the UI, starting from an all-null
 * value until the domain model is mapped in.
 */
package com.lorrinia.futures.trade.presentation

import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderSide
import com.lorrinia.futures.trades.domain.FuturesTradeDomainModel
import java.math.BigDecimal

/**
 * Data class holding UI-specific last trade details.
 */
data class FuturesTradeLastTradeState(
    val price: BigDecimal?,
    val orderSide: FuturesTradeOrderSide?
) {
companion object {
        /**
         * Both fields stay null until a trade arrives, so consumers must handle a missing price
         * and side.
         */
        val INITIAL_LAST_TRADE_STATE = FuturesTradeLastTradeState(
            price = null,
            orderSide = null
        )

        /**
         * This extension is declared inside the companion, so callers outside it must import it
         * through the companion or call it within its scope.
         */
        fun FuturesTradeDomainModel.toState(): FuturesTradeLastTradeState {
            return FuturesTradeLastTradeState(
                price = this.price,
                orderSide = this.orderSide
            )
        }
    }
}
