/*
 * Gson model of a loan's collateral currency, mapping the snake_case JSON keys; precision is a
 * whole number.
 */
package com.lorrinia.history.wallet.loan.domain

import com.google.gson.annotations.SerializedName

data class CollateralCurrency(
    @SerializedName("name")
    val name: String,
    @SerializedName("name_fa")
    val nameFa: String,
    @SerializedName("precision")
    val precision: Int,
    @SerializedName("symbol")
    val symbol: String
)
