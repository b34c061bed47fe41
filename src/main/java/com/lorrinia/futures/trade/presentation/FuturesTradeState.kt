/*
 * Holds one immutable snapshot of the futures trade form: market, balance and last-trade data,
 * three text inputs, the chosen side and type, and the market config that its helpers read.
 */
package com.lorrinia.futures.trade.presentation

import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.PriceStateModel
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderSide
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderType
import java.math.BigDecimal

data class FuturesTradeState(
    val market: FuturesTradeMarketState,
    val balanceState: FuturesTradeBalanceState,
    val lastTrade: DataState<FuturesTradeLastTradeState>,

    val unitPriceInputState: FuturesTradeTextInputState,
    val amountInputState: FuturesTradeTextInputState,
    val totalPriceInputState: FuturesTradeTextInputState,
    val totalPricePercent: Float,

    val orderSide: FuturesTradeOrderSide,
    val orderType: FuturesTradeOrderType,
    val headline: PriceStateModel?,
    val marketConfig: FuturesTradeMarketConfigState,
    val shouldUnitPriceGetUpdatedWithHeadline: Boolean,
    val shouldValidateInputs: Boolean,
    val version: Int = 1
) {
    /**
     * True only when none of the three inputs carries an error; empty values still pass.
     */
    fun areInputsValid(): Boolean {
        return unitPriceInputState.error == null
                && amountInputState.error == null
                && totalPriceInputState.error == null
    }

    /**
     * BUY reads buyPower and any other side reads sellPower, so the result may be null.
     */
    fun getTradePower(): BigDecimal? {
        return if (orderSide == FuturesTradeOrderSide.BUY)
            marketConfig.buyPower
        else
            marketConfig.sellPower
    }
}
