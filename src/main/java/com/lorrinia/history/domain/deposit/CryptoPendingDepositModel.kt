/*
 * Carries a pending crypto deposit read by Gson; amount is parsed into BigDecimal, and the trx_id
 * key maps to txId.
 */
package com.lorrinia.history.domain.deposit

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class CryptoPendingDepositModel(
    @SerializedName("address")
    val address: String,
    @SerializedName("amount")
    val amount: BigDecimal,
    @SerializedName("trx_id")
    val txId: String,
    @SerializedName("currency_symbol")
    val currencySymbol: String,
)
