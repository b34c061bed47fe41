/*
 * Same shape as BankTransactionList: a deposit-keyed list of BankTransactionResponse plus the
 * total page count.
 */
package com.lorrinia.history.data.dto

import com.google.gson.annotations.SerializedName

data class WalletTransactionList (
    @SerializedName("deposit")
    val transactionList: List<BankTransactionResponse>,

    @SerializedName("number_of_pages")
    val numberOfPages:Int
)
