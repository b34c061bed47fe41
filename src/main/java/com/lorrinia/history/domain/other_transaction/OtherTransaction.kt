/*
 * Transaction record with display helpers for its creation time and amount.
 */
package com.lorrinia.history.domain.other_transaction

import com.lorrinia.extfunctions.ExtensionFunction

data class OtherTransaction(
    val amount: String,
    val comments: String,
    val created: String,
    val currency_name_fa: String,
    val currency_symbol: String,
    val type: Int,
    val type_name: String
){
    fun getDateNice(): String{
        // Replacing the space with T gives the converter ISO-style date-time text, and the two
        // parts of the returned pair are joined with three spaces.
        val timeSplit = ExtensionFunction.convertToPersianDateTime(created.replace(" ", "T"))
        return "${timeSplit.first}   ${timeSplit.second}"
    }
    fun getAmountNice(): String = this.amount
}
