/*
 * Computes the amount received after commission by multiplying by one minus commissionLevel. The
 * buy side cuts the order amount and the sell side cuts the total price.
 */
package com.lorrinia.market

import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.SideType

import java.math.BigDecimal

class ReceiveAmountCalculator(
    private val sideType: SideType,
    private val commissionLevel: BigDecimal,
    private val amount: BigDecimal,
    private val totalPrice: BigDecimal,
) : CalculateOrderValue {
    /**
     * calculating receiveAmount By SideType: amount minus the commission for buy side, total price minus the commission for sell side
     */
    private fun calculateReceiveAmount(
        sideType: SideType,
        commissionLevel: BigDecimal,
        amount: BigDecimal,
        totalPrice: BigDecimal
    ): Double {
        return if (sideType == SideType.BUY) {
            // For example, amount 2 with commissionLevel 0.002 gives 2 × 0.998 = 1.996.
            val amountAfterCut = amount.multiply(BigDecimal.ONE.subtract(commissionLevel))
            with(ExtensionFunction) { amountAfterCut.toPlainString().tryParseDouble() }
        } else {
            val priceAfterCut = totalPrice.multiply(BigDecimal.ONE.subtract(commissionLevel))
            with(ExtensionFunction) { priceAfterCut.toPlainString().tryParseDouble() }
        }
    }

    override fun calculate(): BigDecimal {
        // The Double result is turned back into a BigDecimal through its string form.
        return BigDecimal(
            calculateReceiveAmount(
                sideType, commissionLevel, amount, totalPrice
            ).toString()
        )
    }
}
