/*
 * One prize transaction with display formatting for its amount and date.
 */
package com.lorrinia.history.domain.awards_transaction

import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.MarketBase

data class PrizeTransaction(
    val amount: String,
    val comments: String,
    val created: String,
    val currency_name_fa: String,
    val currency_symbol: String,
    val is_withdraw: Boolean
){
    /**
     * Toman amounts get zero decimals and all others get eight; amount must parse as a Double.
     */
    fun getAmountNice() =with(ExtensionFunction) { amount.toDouble().setFormatWithPrecision(if(currency_symbol== MarketBase.Toman.symbol) 0 else 8) }
    /**
     * A space becomes T before conversion, and both parts of the result are joined with spaces.
     */
    fun getDateNice() = ExtensionFunction.convertToPersianDateTime(created.replace(" ","T")).let { "${it.first}   ${it.second}" }
}
