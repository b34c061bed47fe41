/*
 * Picks the market whose second currency symbol equals list[1], then posts it and its leverage as
 * a Float; with null input or no match, nothing is posted.
 */
package com.lorrinia.market.viewmodel

import com.lorrinia.extfunctions.entities.Currency

internal class CurrencyCollector(
    private val model: SpotViewModel,
    private val list: List<String>
) {
    suspend fun invoke(
        it: Currency?
    ) {
        val data =
            it?.markets?.find { it.secondCurrency?.symbol == list[1] }
        if (data != null) {
            model._marketLocal.postValue(data)
            model._leverage.postValue(data.leverage.toFloat())
        }
    }
}
