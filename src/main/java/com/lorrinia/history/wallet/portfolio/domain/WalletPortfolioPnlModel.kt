/*
 * Holds a profit-and-loss amount and percentage, which Gson reads from pnl_amount and
 * pnl_percentage.
 */
package com.lorrinia.history.wallet.portfolio.domain

import com.google.gson.annotations.SerializedName

data class WalletPortfolioPnlModel(
    @SerializedName("pnl_amount")
    val pnlAmount: Double,
    @SerializedName("pnl_percentage")
    val pnlPercentage: Double
)
