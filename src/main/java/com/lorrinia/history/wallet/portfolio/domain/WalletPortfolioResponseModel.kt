/*
 * Groups the wallet-wide IRT and USDT totals, today's profit and loss (read from today_pnl) and
 * the list of portfolios, as Gson reads them from one response.
 */
package com.lorrinia.history.wallet.portfolio.domain

import com.google.gson.annotations.SerializedName

data class WalletPortfolioResponseModel(
    @SerializedName("total_irt_assets")
    val totalIrtAssets: Double,

    @SerializedName("total_usdt_assets")
    val totalUsdtAssets: Double,

    @SerializedName("today_pnl")
    val pnl: WalletPortfolioPnlModel,

    @SerializedName("portfolios")
    val portfolios: List<WalletPortfolioModel>
)
