/*
 * Holds a currency read by Gson from JSON and derives display text and an icon address from its
 * symbol.
 */
package com.lorrinia.market_tmp.domain.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Currency (
    @SerializedName("name_fa")
    val persianName: String,
    @SerializedName("symbol")
    val symbol: String ? = null,
    @SerializedName("name")
    val englishName: String,
    @SerializedName("name_id")
    val lorriniaId: String
){
    fun baseCurrencyTitle(): String {

        // Symbol checks ignore case: "IRT" and any symbol other than "usdt", including null, give
        // persianName.
        return if (symbol?.lowercase() == "irt") {
            persianName
        } else if (symbol?.lowercase() == "usdt") {
            symbol.uppercase()
        } else {
            persianName
        }
    }

    fun getCurrencyTitle() : String
    {
        return if (symbol?.lowercase() == "irt") {
            persianName
        } else {
            // Other symbols are uppercased; a null symbol falls back to "USDT".
            symbol?.uppercase()?:"USDT"
        }
    }

    fun getIcon() : String
    {
       // The symbol goes into the address as stored.
       return "https://app.exchange.example/coin-icons/webp/$symbol-icon-128.webp"
    }
}
