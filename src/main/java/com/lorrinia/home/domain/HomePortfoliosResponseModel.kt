/*
 * Pairs the portfolio list with the ids of portfolios listed as active for the trader.
 */
package com.lorrinia.home.domain

import com.google.gson.annotations.SerializedName

data class HomePortfoliosResponseModel(
    @SerializedName("portfolios")
    val baskets: List<HomePortfolioModel>,
    @SerializedName("trader_active_portfolios")
    val activeBasketsIds: List<Long>
)
