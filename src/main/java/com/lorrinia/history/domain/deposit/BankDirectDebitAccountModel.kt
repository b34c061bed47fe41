/*
 * Gson-mapped card number and sheba of a direct debit account, both nullable.
 */
package com.lorrinia.history.domain.deposit

import com.google.gson.annotations.SerializedName

data class BankDirectDebitAccountModel(
    @SerializedName("card_number")
    val cardNumber: String?,
    @SerializedName("sheba")
    val sheba: String?
)
