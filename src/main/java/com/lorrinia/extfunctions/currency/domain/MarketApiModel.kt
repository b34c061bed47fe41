/*
 * Describes one market as read from JSON by Gson, with each property bound to a snake_case key;
 * "first_currency" fills targetCurrency and "second_currency" fills baseCurrency, and both may be
 * null.
 */
package com.lorrinia.extfunctions.currency.domain

import com.google.gson.annotations.SerializedName
import com.lorrinia.extfunctions.currency_prices.data.dto.BaseCurrencyResponse

/**
 * Price and change percent arrive as strings, while leverage and USDT volume arrive as doubles;
 * marginIsolatedTrade is the only property with a default.
 */
data class MarketApiModel(
    @SerializedName("id") val id:Int,
    @SerializedName("first_currency") val targetCurrency: BaseCurrencyResponse?,
    @SerializedName("second_currency") val baseCurrency: BaseCurrencyResponse?,
    @SerializedName("change_percent") val changePercent:String,
    @SerializedName("symbol") val symbol:String,
    @SerializedName("name_fa") val nameFa:String,
    @SerializedName("price_precision") val pricePrecision:Int,
    @SerializedName("first_currency_precision") val firstCurrencyPrecision:Int,
    @SerializedName("price") val price:String,
    @SerializedName("leverage") val leverage:Double,
    @SerializedName("usdt_volume") val usdtVolume:Double,
    @SerializedName("spot_grid_bot_active") val spotGridBotActive:Boolean,
    @SerializedName("margin_isolated_trade") val marginIsolatedTrade:Boolean? = false
)
