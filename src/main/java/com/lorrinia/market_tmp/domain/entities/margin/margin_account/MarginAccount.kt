/*
 * Holds one margin account's state as parsed by Gson from JSON, nesting the trading pair and each
 * currency's credit object alongside flags, ratios and borrowable amounts.
 */
package com.lorrinia.market_tmp.domain.entities.margin.margin_account

import com.google.gson.annotations.SerializedName

/**
 * Snake_case properties match JSON keys by name; only liquidationBar and marginActive are renamed
 * through SerializedName, and these two are nullable.
 */
data class MarginAccount(
    val active: Boolean,
    val borrow_active: Boolean,
    val first_currency_credit: FirstCurrencyCredit,
    val leverage: String,
    val liquidating: Boolean,
    @SerializedName("liquidation_bar") val liquidationBar: String?,
    val liquidation_price: String,
    val pair: PairX,
    val risk_name: String,
    val risk_ratio: String,
    val debt_ratio: String,
    val second_currency_credit: SecondCurrencyCredit,
    val trader: Int,
    val transfer_active: Boolean,
    val under_liquidation: Boolean,
    val first_currency_borrowable_amount: Double,
    val second_currency_borrowable_amount: Double,
    @SerializedName("margin_active") val marginActive : Boolean?,
)
