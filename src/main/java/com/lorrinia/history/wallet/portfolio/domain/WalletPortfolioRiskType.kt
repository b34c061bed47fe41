/*
 * Lists portfolio risk levels; Gson maps the JSON value "1" to LOW and "2" to MEDIUM.
 */
package com.lorrinia.history.wallet.portfolio.domain

import com.google.gson.annotations.SerializedName

enum class WalletPortfolioRiskType {
    @SerializedName("1")
    LOW,

    @SerializedName("2")
    MEDIUM
}
