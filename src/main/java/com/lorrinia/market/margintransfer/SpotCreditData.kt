/*
 * Pairs two BigDecimal amounts, one base value and one quote value.
 */
package com.lorrinia.market.margintransfer

import java.math.BigDecimal

data class SpotCreditData(
    val baseValue: BigDecimal,
    val quoteValue: BigDecimal
)
