/*
 * Response body bundling margin credit for one pair: the first_currency_credit key fills the base
 * side and second_currency_credit fills the quote side.
 */
package com.lorrinia.market_tmp.data.remote.dto.othermargintransfer

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so an absent key leaves null.
 */
data class MarginCreditInAllMarginMarketsResponseDto(
    @SerializedName("first_currency_credit")
    val baseCurrencyCredit: FirstCurrencyCreditDetails?,
    @SerializedName("has_active_easy_margin")
    val hasActiveEasyMargin: Boolean?,
    @SerializedName("pair")
    val pair: Pair?,
    @SerializedName("second_currency_credit")
    val quoteCurrencyCredit: SecondCurrencyCreditDetails?
)
