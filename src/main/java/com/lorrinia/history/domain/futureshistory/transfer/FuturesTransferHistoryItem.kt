package com.lorrinia.history.domain.futureshistory.transfer

/**
 * Every field is nullable and the three debt fields default to null, so callers must handle a
 * missing value for each.
 */
data class FuturesTransferHistoryItem(
    val amount: String?,
    val created: String?,
    // The data-layer currency, not the domain Currency of this package
    val currency: com.lorrinia.history.data.dto.futureshistory.transfer.Currency?,
    val from: String?,
    val side: String?,
    val state: FuturesState?,
    val to: String?,
    val debtAmount: String? = null,
    val debtExpirationDate: String? = null,
    val debtRevoked: Boolean? = null
)
