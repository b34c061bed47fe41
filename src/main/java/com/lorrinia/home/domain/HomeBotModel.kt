/*
 * Describes one bot as Gson reads it from JSON, with its market nested as a
 * HomePortfolioMarketModel.
 */
package com.lorrinia.home.domain

import com.google.gson.annotations.SerializedName

data class HomeBotModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("apr")
    val apr: Double,
    @SerializedName("pnl_percent")
    val pnlPercent: Double,
    @SerializedName("count_of_copy")
    val countOfCopy: Int,
    @SerializedName("market")
    val market: HomePortfolioMarketModel,
)
