/*
 * Scales an amount by a multiplier and writes the result into the spot view model, as the
 * target-currency amount when byAmount is set and otherwise as the total price. Either way the
 * value is formatted by fixScientificNotation and marked as coming from a percent click.
 */
package com.lorrinia.market.viewmodel

import java.math.BigDecimal

private class ChoosePercentForTotalPriceCalculator(
    private val amount: Double,
    private val model: SpotViewModel,
    private val percent: Double,
    private val byAmount: Boolean,
    private val updateOther: Boolean
) {
    suspend fun invoke() {
        // A negative amount means the whole available balance is used
        val amount = if (amount < 0) model._calculateBalance.value!! else amount
        // The multiplier is applied as given, with no division by 100: amount 400.0 with percent
        // 0.25 gives 100.0.
        val result = amount * percent
        if (byAmount) {
            // The Double's string form keeps the printed digits, not the double's binary
            // expansion.
            val bigDecimal = BigDecimal(result.toString())
            model.setAmountTargetCurrencyValue(
                model.fixScientificNotation(
                    bigDecimal,
                    true
                ),
                updateOther,
                true
            )
        } else {
            val bigDecimal = BigDecimal(result.toString())
            model.setPriceOfTotalTargetCurrencyValue(
                model.fixScientificNotation(
                    bigDecimal,
                    justOne = 3
                ),
                updateOther,
                isPercentClick = true
            )
        }
    }
}
