package com.lorrinia.currency_prices.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Represents a currency as returned by the API.
 *
 * @property id Unique identifier for the currency.
 * @property name Name of the currency (e.g., "bitcoin").
 * @property nameFa Persian name of the currency (e.g., "بیت کوین").
 * @property created Creation timestamp as a string.
 * @property symbol Currency symbol (e.g., "BTC").
 * @property priceInUsdt Price of the currency in USDT.
 * @property isSwappable Indicates if the currency is swappable.
 * @property changePercent Percentage change in price.
 * @property volume Trading volume.
 * @property usdtVolume Trading volume in USDT.
 * @property markets List of markets related to this currency.
 */
data class CurrencyModel(
    val id: Int,
    val name: String,
    @SerializedName("name_fa")
    val nameFa: String,
    val created: String,
    val symbol: String,
    @SerializedName("price_in_usdt")
    val priceInUsdt: String,
    @SerializedName("is_swappable")
    val isSwappable: Boolean,
    @SerializedName("change_percent")
    val changePercent: String,
    val volume: String,
    @SerializedName("usdt_volume")
    val usdtVolume: String,
    val markets: List<MarketModel>
)
