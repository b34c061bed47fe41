/*
 * Gson model of one loan plan: its currency and collateral currency, allowed durations in months
 * and the interest rate, kept as the server's string.
 */
package com.lorrinia.history.wallet.loan.domain

import com.google.gson.annotations.SerializedName

data class CryptoLoanPlan(
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("collateral_currency")
    val collateralCurrency: CollateralCurrency,
    @SerializedName("currency")
    val currency: Currency,
    @SerializedName("durations_in_month")
    val durationsInMonth: List<Int>,
    @SerializedName("id")
    val id: Int,
    @SerializedName("interest_rate")
    val interestRate: String
)
