/*
 * Describes a rules object that Gson fills from snake_case JSON keys, each mapped to a camelCase
 * property, with a nested Price object.
 */
package com.lorrinia.extfunctions.currency.data.model.staticmodel

import com.google.gson.annotations.SerializedName

/**
 * Limit amounts stay as String rather than numbers, so callers must parse them before comparing or
 * computing; precisions arrive as plain Ints.
 */
data class Rules(
    @SerializedName("first_currency_display_precision")
    val firstCurrencyDisplayPrecision: Int,
    @SerializedName("first_currency_precision")
    val firstCurrencyPrecision: Int,
    @SerializedName("max_market_order_amount")
    val maxMarketOrderAmount: String,
    @SerializedName("min_order_size")
    val minOrderSize: String,
    @SerializedName("min_trade_amount")
    val minTradeAmount: String,
    @SerializedName("price")
    val price: Price,
    @SerializedName("second_currency_display_precision")
    val secondCurrencyDisplayPrecision: Int
)
