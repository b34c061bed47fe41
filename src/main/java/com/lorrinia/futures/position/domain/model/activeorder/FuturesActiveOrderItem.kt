/*
 * Holds one active futures order as a Parcelable and derives two display values from it: the
 * filled share of the amount as a percent string, and a base_quote market symbol.
 */
package com.lorrinia.futures.position.domain.model.activeorder

import android.os.Parcelable
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.futures.domain.model.CurrencyModel
import com.lorrinia.extfunctions.futures.domain.model.MarketRules
import com.lorrinia.extfunctions.futures.domain.model.OrderState
import com.lorrinia.extfunctions.futures.domain.model.doneorder.OrderPurpose
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderSide
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderType
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.parcelize.Parcelize

/**
 * Every field is a val, so a different isCancelLoading needs a new instance; it defaults to false
 * when omitted.
 */
@Parcelize
data class FuturesActiveOrderItem(
    val orderId: Long?,
    val amount: String?,
    val created: String?,    //dateTime
    val filledAmount: String?,
    val price: String?,
    val baseCurrency: CurrencyModel?,
    val quoteCurrency: CurrencyModel?,
    val orderSide: FuturesTradeOrderSide?,
    val orderType: FuturesTradeOrderType?,
    val orderPurpose: OrderPurpose?,
    val stopPrice: String?,
    val marketRules: MarketRules?,
    val orderState: OrderState?,
    val reduceOnly: Boolean?,
    val isCancelLoading: Boolean = false
): Parcelable {
    fun getFillAmountPercent(): String? {
        // A missing or unparsable amount, such as "abc", returns null before filledAmount is read.
        val amountDecimal = amount?.toBigDecimalOrNull() ?: return null
        // A missing or unparsable filledAmount leaves the percentage null, and that null is still
        // passed to the formatter.
        val filledAmountPercentage = filledAmount?.toBigDecimalOrNull()?.run {
            // The ×100 comes first, then the quotient keeps filledAmount's scale, rounded half-even:
            // "1.00"/"3" gives 33.33 and "1"/"3" gives 33. A zero amount throws
            // ArithmeticException.
            multiply(BigDecimal.valueOf(100)).divide(amountDecimal, RoundingMode.HALF_EVEN)
        }
        // with(ExtensionFunction) puts its member extension setFormatWithPrecision in scope for
        // the nullable percentage.
        return with(ExtensionFunction) { filledAmountPercentage.setFormatWithPrecision(0) }
    }

    fun getMarketSymbol(): String {
        val baseSymbol = baseCurrency?.symbol ?: ""
        val quoteSymbol = quoteCurrency?.symbol ?: ""
        // Missing currencies become empty strings, so base "BTC" alone gives "BTC_" and neither
        // gives "_".
        return "${baseSymbol}_${quoteSymbol}"
    }
}
