/*
 * Gson model for a payment identifier record, holding the source sheba, a numeric state with its
 * name, the payment id and the destination bank account details. All fields are nullable, so
 * callers must handle null on each one.
 */
package com.lorrinia.history.domain.deposit

import com.google.gson.annotations.SerializedName

data class PaymentId (
    @SerializedName("sheba")val sheba: String?,
    @SerializedName("state")val state: Int?,
    @SerializedName("state_name")val stateName: String?,
    @SerializedName("payment_id")val paymentId: String?,
    @SerializedName("destination_bank")val destinationBank: String?,
    @SerializedName("destination_sheba")val destinationSheba: String?,
    @SerializedName("destination_bank_name")val destinationBankName: String?,
    @SerializedName("destination_owner_name")val destinationOwnerName: String?,
    @SerializedName("destination_bank_name_fa")val destinationBankNameFa: String?,
    @SerializedName("destination_deposit_number")val destinationDepositNumber: String?
)
