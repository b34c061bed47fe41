/*
 * Holds one bot wallet entry from the "wallets" array, read by Gson through the snake_case keys
 * named in each SerializedName.
 */
package com.lorrinia.history.wallet.bot.domain

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields reflectively, bypassing Kotlin null checks, so a missing string key leaves null
 * and a missing number leaves 0.0.
 */
data class WalletBotModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("market")
    val market: String,
    @SerializedName("market_fa")
    val marketFa: String,
    @SerializedName("bot_type")
    val botType: String,
    @SerializedName("base_currency_remainder")
    val baseCurrencyRemainder: Double,
    @SerializedName("quote_currency_remainder")
    val quoteCurrencyRemainder: Double,
    @SerializedName("pnl_percent")
    val pnlPercent: Double,
    @SerializedName("pnl_usdt")
    val pnlUsdt: Double,
    @SerializedName("pnl_irt")
    val pnlIrt: Double,
    @SerializedName("total_remainder_usdt")
    val totalRemainderUsdt: Double,
    @SerializedName("total_remainder_irt")
    val totalRemainderIrt: Double
)
