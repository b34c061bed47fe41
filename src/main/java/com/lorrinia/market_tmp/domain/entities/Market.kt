/*
 * Holds one market as Gson reads it, with first_currency becoming targetCurrency and
 * second_currency becoming baseCurrency. Its precision properties read straight from the nested
 * MarketRule. Its name and symbol helpers join the target currency before the base currency.
 */
package com.lorrinia.market_tmp.domain.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lorrinia.market_tmp.domain.entities.margin.margin_config.MarginConfig

@Keep
data class Market(
    @SerializedName("market_id")
    val id: Int,
    @SerializedName("second_currency")
    val baseCurrency: Currency? = null,
    @SerializedName("first_currency")
    val targetCurrency: Currency? = null,
    @SerializedName("market_name")
    val name: String,
    @SerializedName("market_rules")
    val roles: MarketRule,
    @SerializedName("market_commission")
    val commission: Double,
    @SerializedName("margin_cross_trade_enable")
    val marginCrossTradeEnable: Boolean,
    @SerializedName("margin_isolated_trade_enable")
    val marginIsolatedTradeEnable: Boolean,
    @SerializedName("margin_config")
    val marginConfig: MarginConfig
) {

    val precisionOfBaseCurrency: Int
        get() = roles.scaleOfPrecisionBaseCurrency
    val precisionOfTargetCurrency: Int
        get() = roles.scaleOfPrecisionTargetCurrency
    val basePrecisionVisible: Int
        get() = roles.basePrecisionVisible

    /**
     * Falls back to four digits when the rules leave base_precision_visible unset.
     */
    val targetPrecisionVisible: Int
        get() = roles.targetPrecisionVisible ?: 4

    fun getPersianNameCurrency(splitter: String = " - ") =
        targetCurrency?.persianName + splitter + baseCurrency?.persianName

    /**
     * Joins the target symbol, then the base symbol, so BTC and USDT give BTC_USDT. A missing
     * currency appears as the text null, because Kotlin string concatenation prints null.
     */
    fun getSymbol(separator: Char = '_') = targetCurrency?.symbol + separator.toString() + baseCurrency?.symbol

    /**
     * Gives the same value as precisionOfBaseCurrency, both coming from price_precision.
     */
    val pricePrecision: Int
        get() = roles.scaleOfPrecisionBaseCurrency

    val amountPrecision: Int
        get() = roles.scaleOfPrecisionTargetCurrency

}
