/*
 * Holds one asset entry of a wallet response as Gson reads it from JSON. Each property is filled
 * from the key named in its SerializedName annotation, so a Kotlin property can be renamed freely,
 * but the annotation string must match the JSON key exactly. Amounts, prices and profit figures
 * arrive as strings and are kept unparsed, so callers convert them before doing any arithmetic.
 */
package com.lorrinia.history.wallet.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson leaves a field null when its key is absent from the
 * JSON, and it does so without Kotlin's null checks. Callers must therefore handle null for each
 * value. As a data class, two entries with equal fields compare equal and share a hash code.
 */
data class CurrenciesData(
    /**
     * Current amount of this Currency in your wallet.
     */
    @SerializedName("amount")
    val amount: String?,
    /**
     * The average price you paid for this asset.
     */
    @SerializedName("average_entry_price")
    val averageEntryPrice: String?,
    /**
     * Detailed object about the Currency itself.
     */
    @SerializedName("currency")
    val currency: Currency?,
    /**
     * The symbol for this Currency.
     */
    @SerializedName("currency_symbol")
    val currencySymbol: String?,
    @SerializedName("genre")
    val genre: Int?,
    /**
     * The total value of this asset in IRT.
     */
    @SerializedName("irt_asset_value")
    val irtAssetValue: String?,
    /**
     * Your average buy price, expressed in IRT.
     */
    @SerializedName("irt_average_entry_price")
    val irtAverageEntryPrice: String?,
    /**
     * The break-even price in IRT.
     */
    @SerializedName("irt_break_even_price")
    val irtBreakEvenPrice: String?,
    /**
     * Your total Profit or Loss in IRT.
     */
    @SerializedName("irt_pnl")
    val irtPnl: String?,
    /**
     * Your Profit or Loss as a percentage in IRT.
     */
    @SerializedName("irt_pnl_percent")
    val irtPnlPercent: String?,
    /**
     * The price of the asset in IRT according to the last trade (Market Price).
     */
    @SerializedName("last_trade_price_in_irt")
    val lastTradePriceInIrt: String?,
    /**
     * The price of the asset in USDT according to the last trade (Market Price).
     */
    @SerializedName("last_trade_price_in_usdt")
    val lastTradePriceInUsdt: String?,
    /**
     * The ID of the trading pair for this asset.
     */
    @SerializedName("pair")
    val pair: Int?,
    /**
     * The total value of this asset in Tether (USDT).
     */
    @SerializedName("usdt_asset_value")
    val usdtAssetValue: String?,
    /**
     * The break-even price in Tether (USDT).
     */
    @SerializedName("usdt_break_even_price")
    val usdtBreakEvenPrice: String?,
    /**
     * Your total Profit or Loss in Tether (USDT).
     */
    @SerializedName("usdt_pnl")
    val usdtPnl: String?,
    /**
     * Your Profit or Loss as a percentage in Tether (USDT).
     */
    @SerializedName("usdt_pnl_percent")
    val usdtPnlPercent: String?
)
