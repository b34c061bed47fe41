/*
 * Gson-mapped currency with a Persian name and an optional symbol that picks the label to show
 * when it is a market's base currency.
 */
package com.lorrinia.extfunctions.markets.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Currency(
    @SerializedName("name_fa")
    val persianName: String,
    @SerializedName("symbol")
    val symbol: String? = null
) {
    /**
     * returns title of currency that suitable for a market
     */


    fun baseCurrencyTitle(): String {
        // The symbol is matched case-insensitively, so "usdt" or "USDT" gives "USDT", while irt,
        // any other symbol or a null symbol gives persianName.
        return when {
            this.symbol?.lowercase() == "irt" -> {
                this.persianName
            }
            this.symbol?.lowercase() == "usdt" -> {
                this.symbol.uppercase()
            }
            else -> {
                this.persianName
            }
        }
    }


    override fun toString(): String {
        return "Currency(persianName=$persianName, symbol=$symbol)"
    }
}
