package com.lorrinia.market.margintransfer

import java.math.BigDecimal

/** What can be transferred out of the current margin market, per side of the pair. */
data class AvailableMarginCreditInCurrentMarginMarket(
    val baseValue: BigDecimal,
    val quoteValue: BigDecimal
)
