/*
 * Holds one borrow record with its amounts and timestamp as text, and formats the amount and
 * creation time for display.
 */
package com.lorrinia.history.domain.borrows_history

import com.liihuu.klinechart.internal.utils.NumberUtils
import com.lorrinia.extfunctions.ExtensionFunction

data class Result(
    val amount: String,
    val collateral_amount: String,
    val created: String,
    val currency: Currency,
    val pair: Pair,
    val state: Int,
    val to_account_credit: ToAccountCredit,
    val trader: Int,
) {
    fun getAmountNice(precision: Int): String {
        return NumberUtils.setFormatWithPrecision(amount.toDouble(), precision)
    }
    fun getDateNice(): String {
        // The timestamp is turned into ISO form (date 'T' time) before conversion
        val date = ExtensionFunction.convertToPersianDateTime(created.replace(" ", "T"))
        // Puts three spaces between the two parts of the converted result.
        return "${date.first}   ${date.second}"
    }
}
