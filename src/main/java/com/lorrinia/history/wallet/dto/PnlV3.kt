/*
 * Gson fills this from JSON as a per-currency list plus overall totals and percentages in IRT and
 * USDT.
 */
package com.lorrinia.history.wallet.dto

import com.google.gson.annotations.SerializedName

/**
 * Totals and percentages stay strings, and both the list and its elements may be null, so callers
 * must check each.
 */
data class PnlV3(
    @SerializedName("currencies_data") val currenciesData: List<CurrenciesData?>?,
    @SerializedName("total_irt_pnl") val totalIrtPnl: String?,
    @SerializedName("total_irt_pnl_percent") val totalIrtPnlPercent: String?,
    @SerializedName("total_usdt_pnl") val totalUsdtPnl: String?,
    @SerializedName("total_usdt_pnl_percent") val totalUsdtPnlPercent: String?
)
