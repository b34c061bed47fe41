package com.lorrinia.history.data.dto.futureshistory.transfer

import com.google.gson.annotations.SerializedName

/**
 * One transfer entry; amounts and dates stay strings as sent, and the debt fields default to null
 * when absent.
 */
data class Result(
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("currency")
    val currency: Currency?,
    @SerializedName("from")
    val from: String?,
    @SerializedName("side")
    val side: String?,
    @SerializedName("state")
    val state: FuturesState?,
    @SerializedName("to")
    val to: String?,
    @SerializedName("debt_amount")
    val debtAmount: String? = null,
    @SerializedName("debt_expiration_date")
    val debtExpirationDate: String? = null,
    @SerializedName("debt_revoked")
    val debtRevoked: Boolean? = null
)
