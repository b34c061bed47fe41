/*
 * Gson model of the plan's currency, with the same JSON keys and shape as CollateralCurrency.
 */
package com.lorrinia.history.wallet.loan.domain

import com.google.gson.annotations.SerializedName

data class Currency(
    @SerializedName("name")
    val name: String,
    @SerializedName("name_fa")
    val nameFa: String,
    @SerializedName("precision")
    val precision: Int,
    @SerializedName("symbol")
    val symbol: String
)
