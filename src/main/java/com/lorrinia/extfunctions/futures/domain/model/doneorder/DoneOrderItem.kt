package com.lorrinia.extfunctions.futures.domain.model.doneorder

import android.os.Parcelable
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.futures.domain.model.CurrencyModel
import com.lorrinia.extfunctions.futures.domain.model.FuturesTradeOrderSide
import com.lorrinia.extfunctions.futures.domain.model.FuturesTradeOrderType
import com.lorrinia.extfunctions.futures.domain.model.MarketRules
import com.lorrinia.extfunctions.futures.domain.model.OrderState
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.parcelize.Parcelize

@Parcelize
data class DoneOrderItem(
    val id: Long?,
    val amount: String?,
    val averagePrice: String?,
    val price: String?,
    val created: String?,
    val updated: String?,
    val filledAmount: String?,
    val baseCurrency: CurrencyModel?,
    val makerCommissionRatio: String?,
    val marketId: Int?,
    val marketRules: MarketRules?,
    val orderType: Int?,
    val orderTypeKey: FuturesTradeOrderType?,
    val orderPurpose: OrderPurpose?,
    val orderValue: String?,
    val reduceOnly: Boolean?,
    val quoteCurrency: CurrencyModel?,
    val side: FuturesTradeOrderSide?,
    val state: OrderState?,
    val stopPrice: String?,
    val takerCommissionRatio: String?,
    var cancelActiveOrderIsLoading: Boolean = false
) : Parcelable{
    // Filled share of the order amount, formatted as a percentage; null when the amount is not a number.
    fun getFillAmountPercent(): String? {
        val amount = amount?.toBigDecimalOrNull()
        // Only the amount is checked here, so a missing or non-numeric filledAmount reaches the
        // formatter as null.
        if (amount != null) {
            return with(ExtensionFunction) {
                // filledAmount is scaled by 100 first; the quotient keeps that scale and is rounded
                // half-even. For example, filled "1.5" of amount "3" gives 150.0, then 50.0. A
                // zero amount throws ArithmeticException.
                filledAmount?.toBigDecimalOrNull()?.multiply(BigDecimal.valueOf(100L))?.divide(
                    amount,
                    RoundingMode.HALF_EVEN
                ).setFormatWithPrecision(0)
            }
        }
        return null
    }
}
