package com.lorrinia.history.domain.deposit

import com.google.gson.annotations.SerializedName

/**
 * Wraps the "bank_account" object of a direct debit access; Gson fills it by reflection, so a
 * missing key can leave it null despite the type.
 */
data class BankDirectDebitAccessModel(
    // Determines where the data with this name can be found within the class during Serialization or Deserialization
    @SerializedName("bank_account")
    val account: BankDirectDebitAccountModel,
)
