/*
 * A single-method functional interface, so a lambda that returns a BigDecimal order value can
 * implement it.
 */
package com.lorrinia.market

import java.math.BigDecimal

fun interface CalculateOrderValue {
    fun calculate(): BigDecimal
}
