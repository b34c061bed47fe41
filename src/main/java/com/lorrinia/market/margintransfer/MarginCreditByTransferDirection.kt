package com.lorrinia.market.margintransfer

import java.math.BigDecimal

/** Credit the other margin markets hold in the selected currency, for a spot-to-margin transfer. */
data class MarginCreditByTransferDirection(
    val otherMarginsAmountInSpotToMarginDirection: BigDecimal?
)
