/*
 * Holds one record of a borrowed amount, its interest and total, all kept as strings. It formats
 * each to a caller-given precision and turns the creation timestamp into Persian date and time
 * text.
 */
package com.lorrinia.history.domain.repay_history

import com.liihuu.klinechart.internal.utils.NumberUtils
import com.lorrinia.extfunctions.ExtensionFunction

data class Result(
    val borrow_amount: String,
    val created: String,
    val currency: Currency,
    val from_account_credit: FromAccountCredit,
    val interest_amount: String,
    val pair: PairX,
    val total_amount: String,
    val trader: Int
) {
    fun getBorrowAmountNice(precision: Int) = NumberUtils.setFormatWithPrecision(borrow_amount.toDouble(),precision)

    fun getTotalAmount(precision: Int) = NumberUtils.setFormatWithPrecision(total_amount.toDouble(),precision)

    fun getInterestAmount(precision: Int) = NumberUtils.setFormatWithPrecision(interest_amount.toDouble(),precision)

    fun getDateNice(): String {
        // Replacing the space with T turns "date time" text into ISO-style "dateTtime" text.
        val dateTime = with(ExtensionFunction) { convertToPersianDateTime(created.replace(" ","T")) }
        // Joins the converted date and time parts with three spaces.
        return "${dateTime.first}   ${dateTime.second}"
    }


}
