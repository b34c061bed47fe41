/*
 * Holds the sheet's current step, its base step and the flag for the reduced-options market.
 */
package com.lorrinia.extfunctions.order_book.presentation

import java.math.BigDecimal

data class AggregationBottomSheetArgs(
    val currentAggregation: BigDecimal,
    val defaultAggregation: BigDecimal,
    val isUsdtIrtMarket: Boolean
)
