/*
 * Holds base and quote amounts in other margin markets; either may be null.
 */
package com.lorrinia.market_tmp.domain.model

data class OtherMarginMarketsAvailableAmounts (
    val baseAmountInOtherMargins : String?,
    val quoteAmountInOtherMargins : String?,
)
