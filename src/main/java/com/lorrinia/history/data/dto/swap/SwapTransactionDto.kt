package com.lorrinia.history.data.dto.swap

import com.google.gson.annotations.SerializedName
import com.lorrinia.extfunctions.futures.domain.model.CurrencyModel

/**
 * Gson model of one swap record; every field is nullable because Gson fills only the keys present
 * in the response and leaves the rest null. Amounts and prices stay strings as sent.
 */
data class SwapTransactionDto(
    @SerializedName("created")
    val created: String?,
    @SerializedName("from_amount")
    val fromAmount: String?,
    @SerializedName("from_currency")
    val fromCurrency: CurrencyModel?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("price_inverse")
    val priceInverse: String?,
    @SerializedName("purpose")
    val purpose: Int?,
    @SerializedName("state")
    val state: Int?,
    @SerializedName("state_name")
    val stateName: String?,
    @SerializedName("timeout_milliseconds")
    val timeoutMilliseconds: Int?,
    @SerializedName("to_amount")
    val toAmount: String?,
    @SerializedName("to_currency")
    val toCurrency: CurrencyModel?
)
