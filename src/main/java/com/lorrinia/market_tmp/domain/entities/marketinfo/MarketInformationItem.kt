/*
 * Holds one market as strings mapped from JSON by Gson, and derives currency labels by splitting
 * the symbol on underscores. The text before the first underscore is the target currency. The text
 * after the last underscore is the base currency, which counts as USDT only when it is exactly
 * "USDT" and as the Toman label otherwise.
 */
package com.lorrinia.market_tmp.domain.entities.marketinfo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lorrinia.extfunctions.currency_prices.Percent
import com.lorrinia.extfunctions.markets.data.globalMarketList
import com.lorrinia.extfunctions.markets.domain.Market
import java.math.BigDecimal

@Keep
data class MarketInformationItem(
    @SerializedName("created")
    val created: String,
    @SerializedName("high")
    val high: String,
    @SerializedName("low")
    val low: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("name_fa")
    val name_fa: String,
    @SerializedName("open")
    val open: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("volume")
    val volume: String,
    @SerializedName("leverage")
    val leverage: String? = null,
    @SerializedName("max_leverage")
    val maxLeverage: String? = null
) {

    /**
     * A missing open or price is treated as zero. Text that is not a number makes the BigDecimal
     * constructor throw a NumberFormatException.
     */
    fun calculateChangePercent() = Percent(BigDecimal(open ?: "0"), BigDecimal(price ?: "0"))

    /**
     * Null whenever globalMarketList is null. The lookup runs again on every access.
     */
    val market: Market?
        get() = globalMarketList?.findMarket(symbol)

    val targetCurrencySymbol: String
        get() = symbol.split("_").first()

    /**
     * Gives the other of the two base labels, so USDT pairs map to Toman and every other pair maps
     * to USDT.
     */
    val anotherBaseCurrency: String
        get() = if (baseCurrency == "تومان") "USDT" else "تومان"

    /**
     * Unlike baseCurrency, this returns the raw suffix, for example "XYZ" for "BTC_XYZ". If the
     * symbol has no underscore, this and targetCurrency both return the whole symbol.
     */
    val baseCurrencyWithoutTomanName: String
        get() = symbol.split("_").last()

    val baseCurrency: String
        get() = if (symbol.split("_").last() == "USDT") "USDT"
        else "تومان"


    val targetCurrency: String
        get() = symbol.split("_").first()

    /**
     * Takes name_fa up to its first underscore, or the whole name if it has none.
     */
    val targetCurrencyName: String
        get() = name_fa.split("_").first()
}
