/*
 * Holds one transfer-history entry and turns its string amount and timestamp into display text,
 * the timestamp as a Persian date and time.
 */
package com.lorrinia.history.domain.transfer_history

import com.liihuu.klinechart.internal.utils.NumberUtils
import com.lorrinia.extfunctions.ExtensionFunction

data class Result(
    val amount: String,
    val created: String,
    val currency: Currency,
    val direction: Int,
    val direction_name: String,
    val from_account_credit: FromAccountCredit,
    val to_account_credit: ToAccountCredit,
    val trader: Int
){
    fun getAmountNice(precision: Int): String{
        return NumberUtils.setFormatWithPrecision(amount.toDouble(),precision)
    }

    fun getDateNice(): String{

         // The space becomes T before conversion, and the returned date and time are joined by
         // three spaces.
         return with(ExtensionFunction) { convertToPersianDateTime(created.replace(" ","T")) }.let { "${it.first}   ${it.second}" }
    }
}
