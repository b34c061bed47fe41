/*
 * Gson model of one bonus entry, with every field nullable so that missing JSON keys arrive as
 * null.
 */
package com.lorrinia.extfunctions.futures.bonus.data

import com.google.gson.annotations.SerializedName

/**
 * debtRevoked and debtExpirationDate decide isExpired, and a missing expiration date counts as
 * expired.
 */
data class BonusItemDto(
    @SerializedName("amount") val amount: String?,
    @SerializedName("currency") val currency: CurrencyDto?,
    @SerializedName("to") val to: String?,
    @SerializedName("debt_amount") val debtAmount: String?,
    @SerializedName("debt_expiration_date") val debtExpirationDate: String?,
    @SerializedName("debt_revoked") val debtRevoked: Boolean?
)
