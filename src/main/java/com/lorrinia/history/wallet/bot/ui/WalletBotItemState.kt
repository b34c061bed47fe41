/*
 * Holds the display values for one wallet bot row; the adapter matches rows by id and redraws a
 * row when any field differs.
 */
package com.lorrinia.history.wallet.bot.ui

import com.lorrinia.extfunctions.MarketBase

data class WalletBotItemState(
    val id: Long,
    val marketBase: MarketBase,
    val showValues: Boolean,
    val base: String,
    val quote: String,
    val nameFa: String,
    val baseValue: Double,
    val quoteValue: Double,
    val totalIrtValue: Double,
    val totalUsdtValue: Double,
    val pnlIrtValue: Double,
    val pnlUsdtValue: Double,
    val pnlPercent: Double
)
