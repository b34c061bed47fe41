/*
 * Describes one card-to-card deposit record that Gson fills from JSON, binding each property to
 * the key named in its annotation.
 */
package com.lorrinia.history.domain.deposit

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so a missing key yields null; only cardNumber has a default when
 * constructed in Kotlin.
 */
data class CardToCard(
    @SerializedName("state")
    val state: Int?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("commission")
    val commission: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("updated")
    val updated: String?,
    @SerializedName("payment_id")
    val paymentId: PaymentId?,
    @SerializedName("state_name")
    val stateName: String?,
    @SerializedName("bank_timestamp_str")
    val bankTimestampStr: String?,
    @SerializedName("bank_reference_number")
    val bankReferenceNumber: String?,
    @SerializedName("sheba")
    val sheba: String?,
    @SerializedName("card_number")
    val cardNumber: String? = null
)
