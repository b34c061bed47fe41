/*
 * Bundles a list of futures transfer history items with a count and a page count, and any field
 * may be null.
 */
package com.lorrinia.history.domain.futureshistory.transfer

data class FuturesTransferHistoryModel(
    val count: Int?,
    val numberOfPages: Int?,
    val futuresTransferHistories: List<FuturesTransferHistoryItem>?
)
