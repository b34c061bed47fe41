/*
 * Groups several DustSwap entries converting into one target currency, with totals and a display
 * date built from the creation time.
 */
package com.lorrinia.history.domain.dust

import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.history.domain.HistoryCurrency

data class DustTransaction(
    val created: String,
    val id: Int,
    val state: Int,
    val state_name: String,
    val swaps: List<DustSwap>,
    val timeout_millisecond: Int,
    val to_currency: HistoryCurrency,
    val total_commission: String,
    val total_to_amount: String
) {
    /**
     * Every space in created becomes T, joining date and time into one token before conversion;
     * this is recomputed on each read.
     */
    val dateNice: String
        get() {
            // Persian date and time, separated by three spaces
            val pair = ExtensionFunction.convertToPersianDateTime(created.replace(" ", "T"))
            return "${pair.first}   ${pair.second}"
        }
}
