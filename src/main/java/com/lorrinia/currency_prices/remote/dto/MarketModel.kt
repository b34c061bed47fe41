package com.lorrinia.currency_prices.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Represents a market for a currency as returned by the API.
 *
 * @property id Unique identifier for the market.
 * @property targetCurrency Details of the target currency for this market (nullable).
 * @property baseCurrency Details of the base currency for this market (nullable).
 * @property changePercent Percentage change in price for this market.
 * @property nameFa Name of the market in Persian.
 * @property pricePrecision Precision for price values.
 * @property firstCurrencyPrecision Precision for the first currency.
 * @property price Current price in this market.
 * @property leverage Leverage allowed for this market.
 * @property usdtVolume Trading volume in USDT.
 */
data class MarketModel(
    val id: Int,

    @SerializedName("first_currency")
    val targetCurrency: CurrencyResponse?,

    @SerializedName("second_currency")
    val baseCurrency: CurrencyResponse?,
    @SerializedName("change_percent")
    val changePercent: String,
    @SerializedName("name_fa")
    val nameFa: String,
    @SerializedName("price_precision")
    val pricePrecision: Int,
    @SerializedName("first_currency_precision")
    val firstCurrencyPrecision: Int,
    val price: String,
    @SerializedName("leverage")
    val leverage: Double,
    @SerializedName("usdt_volume")
    val usdtVolume: Double,
)
