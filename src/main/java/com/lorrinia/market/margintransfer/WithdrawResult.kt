/*
 * Holds margin and spot withdrawal amounts, both nullable and defaulting to zero.
 */
package com.lorrinia.market.margintransfer

import java.math.BigDecimal

data class WithdrawResult(
    val marginWithdraw: BigDecimal? = BigDecimal.ZERO, val spotWithdraw: BigDecimal? = BigDecimal.ZERO
)
