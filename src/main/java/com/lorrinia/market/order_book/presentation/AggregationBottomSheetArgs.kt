package com.lorrinia.market.order_book.presentation

import java.math.BigDecimal

/**
 * Arguments for the aggregation bottom sheet, built only once the symbol, current and default
 * aggregation are all known.
 */
data class AggregationBottomSheetArgs(
    /**
     * Specifies the current aggregation level.
     * */
    val currentAggregation: BigDecimal,
    /**
     * Specifies the default aggregation
     * */
    val defaultAggregation: BigDecimal,
    /**
     * Specifies if the symbol is `usdt_irt`.
     * */
    val isUsdtIrtMarket: Boolean
)
