/*
 * Gson-mapped market that pairs a target (first) and base (second) currency with trading rules.
 * The precision properties all read from those rules, and getSymbol builds the key that MarketList
 * matches on.
 */
package com.lorrinia.extfunctions.markets.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Market(
    @SerializedName("market_id")
    val id: Long,

    @SerializedName("second_currency")
    val baseCurrency: Currency? = null,

    @SerializedName("first_currency")
    val targetCurrency: Currency? = null,
    @SerializedName("market_rules")

    val rules: MarketRule
) {
    /**
     * This reads the same rule as scaleOfPrecisionTargetCurrency and amountPrecision, so all three
     * always return one value.
     */
    val precisionOfTargetCurrency: Int
        get() = rules.scaleOfPrecisionTargetCurrency

    val scaleOfPrecisionTargetCurrency: Int
        get() = rules.scaleOfPrecisionTargetCurrency

    val pricePrecision: Int
        get() = rules.scaleOfPrecisionBaseCurrency

    val amountPrecision: Int
        get() = rules.scaleOfPrecisionTargetCurrency

    val quotePrecisionVisible: Int
        get() = rules.quotePrecisionVisible

    /**
     * Falls back to 4 when the rules have no visible base precision.
     */
    val basePrecisionVisible: Int
        get() = rules.basePrecisionVisible ?: 4

    /**
     * Returns the symbol of the [Market] by joining [targetCurrency] and [baseCurrency] symbol
     * with [splitter] between them.
     * */
    fun getSymbol(splitter: Char = '_'): String {
        // A null currency or symbol is written as the text "null", so a target abc with no base
        // gives "abc_null".
        return "${targetCurrency?.symbol}${splitter}${baseCurrency?.symbol}"
    }


    override fun toString(): String {
        return "Market(id=$id" +
            ", baseCurrency=$baseCurrency" +
            ", targetCurrency=$targetCurrency" +
            ", rules=$rules" +
            ")"
    }
}
