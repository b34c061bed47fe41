/*
 * Writes the price field after a one-second delay, and cancelling the coroutine during that delay
 * skips the write. Typed input is reformatted to one decimal place, and text that is empty after
 * cleanup stays empty. Other values are stored unchanged.
 */
package com.lorrinia.market.viewmodel

import com.lorrinia.common.avoidCleanField
import kotlinx.coroutines.delay

suspend fun updatePriceOfOneTargetCurrencyValue(
    model: MarketViewModel,
    isUserInput: Boolean,
    newValue: String
) {
    delay(1000)
    model.priceOfOneTargetCurrencyValue.value =
        model.priceOfOneTargetCurrencyValue.value.copy(
            value = if (isUserInput) {
                avoidCleanField(newValue).takeIf { it.isNotEmpty() }
                    ?.let { model.fixScientificNotation(it.toDouble(), decimalPlaces = 1) }
                    ?: ""
            } else newValue,
            isUserInput = false
        )
}
