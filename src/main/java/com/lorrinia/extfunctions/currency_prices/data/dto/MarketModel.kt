/*
 * Describes one trading market as decoded by Gson, pairing the JSON first_currency as
 * targetCurrency with second_currency as baseCurrency, both nullable, while price and
 * changePercent stay as strings rather than numbers.
 */
package com.lorrinia.extfunctions.currency_prices.data.dto

import com.google.gson.annotations.SerializedName

/**
 * marginIsolatedTrade is declared nullable despite its false default, so readers must still handle
 * null for it.
 */
data class MarketModel(
    val id:Int,
    @SerializedName("first_currency") val targetCurrency: BaseCurrencyResponse?,
    @SerializedName("second_currency") val baseCurrency: BaseCurrencyResponse?,
    @SerializedName("change_percent") val changePercent: String,
    @SerializedName("name_fa") val nameFa: String,
    @SerializedName("price_precision") val pricePrecision: Int,
    @SerializedName("first_currency_precision") val firstCurrencyPrecision: Int,
    val price: String,
    @SerializedName("leverage") val leverage: Double,
    @SerializedName("usdt_volume") val usdtVolume: Double,
    @SerializedName("symbol") val symbol: String,
    @SerializedName("spot_grid_bot_active") val spotGridBotActive: Boolean,
    @SerializedName("margin_isolated_trade") val marginIsolatedTrade: Boolean? = false
)
