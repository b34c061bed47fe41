package com.lorrinia.home.data.dto.easymargin

import com.google.gson.annotations.SerializedName

/**
 * Response for market data.
 *
 * @property firstCurrencyPrecision The precision of the first currency.
 * @property lastTradePrice The latest trade price.
 * @property pricePrecision The precision of the price.
 * @property id The unique identifier.
 * @property basePrecisionVisible The visible precision of the base currency.
 * @property quotePrecisionVisible The visible precision of the quote currency.
 * @property symbol The symbol of the asset.
 * @property symbolFa The symbol of the asset in Persian.
 */
data class Market(
    @SerializedName("base_precision_visible")
    val basePrecisionVisible: Int?,
    @SerializedName("first_currency_precision")
    val firstCurrencyPrecision: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("last_trade_price")
    val lastTradePrice: String?,
    @SerializedName("price_precision")
    val pricePrecision: Int?,
    @SerializedName("quote_precision_visible")
    val quotePrecisionVisible: Int?,
    @SerializedName("symbol")
    val symbol: String?,
    @SerializedName("symbol_fa")
    val symbolFa: String?
)
