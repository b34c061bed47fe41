/*
 * Gson model of one bank transaction page: the deposit list plus the total page count.
 */
package com.lorrinia.history.data.dto

import com.google.gson.annotations.SerializedName

data class BankTransactionList(
    @SerializedName("deposit")
    val transactionList: List<BankTransactionResponse>,
    @SerializedName("number_of_pages")
    val numberOfPages:Int
)
