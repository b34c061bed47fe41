/*
 * Handles an edit to the amount field. It stores the text at once, updates the total when asked,
 * then recalculates tax and errors. For typed input, a one-second job later rewrites the field as
 * a two-decimal number. Each call cancels the pending job, so only the latest edit is reformatted.
 * The total is taken from the amount only when calculateTotalPriceAuto is set and an amount
 * exists. Otherwise it is rebuilt from the other fields or cleared.
 */
package com.lorrinia.market.viewmodel

import androidx.lifecycle.viewModelScope
import com.lorrinia.common.avoidCleanField
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun updateAmountTargetCurrencyValue(
    model: MarketViewModel,
    isUserInput: Boolean,
    newValue: String,
    keepIndexFocus: Boolean,
    calculateTotalPriceAuto: Boolean
) {
    // Unless keepIndexFocus is set, any edit resets indexFocusPercent to -1.
    if (!keepIndexFocus) {
        model.indexFocusPercent.value = -1
    }
    if (model.jobAmountOfOneTargetCurrency.isActive) {
        model.jobAmountOfOneTargetCurrency.cancel()
    }
    if (isUserInput) {
        // Reformat the typed value once the user pauses typing
        model.jobAmountOfOneTargetCurrency = model.viewModelScope.launch(Dispatchers.Main) {
            delay(1000)
            model.amountTargetCurrencyValue.value =
                model.amountTargetCurrencyValue.value.copy(
                    isUserInput = false,
                    value = if (isUserInput) {
                        avoidCleanField(newValue).takeIf { it.isNotEmpty() }
                            ?.let { model.fixScientificNotation(it.toDouble(), decimalPlaces = 2) }
                            ?: ""
                    } else newValue
                )
        }
    }
    // This immediate write runs before the delayed job, so the field holds the raw text until the
    // pause.
    model.amountTargetCurrencyValue.value = model.amountTargetCurrencyValue.value.copy(
        isUserInput = isUserInput,
        value = newValue
    )
    if (calculateTotalPriceAuto && model.isAmountNotEmpty()) {
        model.priceOfTotalTargetCurrencyValue.value =
            model.priceOfTotalTargetCurrencyValue.value.copy(
                value =
                if (avoidCleanField(newValue).isNotEmpty()) {
                    // Example: a cleaned amount of 2 on the buy tab becomes
                    // calculateBuyTotal(2.0), formatted to two decimals.
                    model.fixScientificNotation(
                        if (model.isBuyTab().value) {
                            model.calculateBuyTotal(avoidCleanField(newValue).toDouble())
                        } else {
                            model.calculateSellTotal(avoidCleanField(newValue).toDouble())
                        }, decimalPlaces = 2
                    )
                } else {
                    ""
                }
            )
    } else {
        if (model.isOnePriceNotEmpty()) {
            model.calculatePriceOfTotalFromOthers()
        }
        // When a price exists but the amount is empty, the total is blanked, overriding the
        // recompute above.
        if (model.isOnePriceNotEmpty() && !model.isAmountNotEmpty()) {
            model.priceOfTotalTargetCurrencyValue.value =
                model.priceOfTotalTargetCurrencyValue.value.copy(
                    value = ""
                )
        }
    }
    //Calculate Tax
    model.calculateTax(model.isBuyTab().value)
    //Calculate Error
    model.returnError.calculateError()
}
