/*
 * Top-level response body with combined USDT and IRT values, profit totals, and the per-bot
 * entries, which arrive under the key "wallets".
 */
package com.lorrinia.history.wallet.bot.domain

import com.google.gson.annotations.SerializedName

data class WalletBotResponseModel(
    @SerializedName("usdt_value")
    val usdtValue: Double,
    @SerializedName("irt_value")
    val irtValue: Double,
    @SerializedName("total_pnl_irt")
    val totalPnlIrt: Double,
    @SerializedName("total_pnl_usdt")
    val totalPnlUsdt: Double,
    @SerializedName("wallets")
    val bots: List<WalletBotModel>
)
