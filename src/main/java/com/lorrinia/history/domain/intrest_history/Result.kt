/*
 * Interest history entry that turns its raw string fields into display text. Amounts, rates and
 * timestamps stay as strings until a getter parses them, so bad input fails only when it is read.
 */
package com.lorrinia.history.domain.intrest_history

import com.liihuu.klinechart.internal.utils.NumberUtils
import com.lorrinia.extfunctions.ExtensionFunction

data class Result(
    val borrow_event: Any,
    val borrowing_amount: String,
    val created: String,
    val currency: Currency,
    val interest_amount: String,
    val interest_type: String,
    val interest_type_fa: String,
    val pair: Pair,
    val rate: String,
    val state: Int
){
    fun getAmountNice(precision:Int):String{
        return NumberUtils.setFormatWithPrecision(interest_amount.toDouble(), precision)
    }

    fun getDateNice():String
    {
        // Swaps the space for "T" so that "date time" becomes ISO-style "dateTtime" before the
        // Persian conversion. The returned pair is joined with three spaces.
        val result = ExtensionFunction.convertToPersianDateTime(created.replace(" ","T"))
        return "${result.first}   ${result.second}"
    }

    fun getInterestType():String
    {
        return interest_type_fa
    }

    fun getRateFee():String
    {
        // Scales a fraction to a percent using Double formatting, so "0.5" becomes "50.0%".
        return "${rate.toDouble() * 100}%"
    }
}
