/*
 * Holds one history record of a metal conversion: source and target currency, amounts, price and
 * state.
 */
package com.lorrinia.history.domain.valuableMetal

import com.lorrinia.extfunctions.futures.domain.model.CurrencyModel

/**
 * Every field is nullable, so callers must handle missing values.
 */
data class ValuableMetalHistoryModelItem(
    val created: String?,
    val fromAmount: String?,
    val fromCurrency: CurrencyModel?,
    val price: String?,
    val priceInverse: String?,
    val state: Int?,
    val stateName: String?,
    val toAmount: String?,
    val toCurrency: CurrencyModel?,
)
