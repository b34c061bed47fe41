/*
 * Computes an order's value as unit price times amount, using exact BigDecimal multiplication with
 * no rounding.
 */
package com.lorrinia.market

import java.math.BigDecimal

class TotalPriceCalculator(private val unitPrice: BigDecimal, private val amount: BigDecimal):
    CalculateOrderValue {

    private fun calculatePriceOfTotal(): BigDecimal{
        return unitPrice.multiply(amount)
    }
    override fun calculate(): BigDecimal {
        return calculatePriceOfTotal()
    }
}
