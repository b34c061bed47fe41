package com.lorrinia.history.data.dto.futureshistory.transfer

import com.lorrinia.history.domain.futureshistory.transfer.FuturesTransferHistoryModel

/**
 * A null results list stays null instead of becoming an empty list.
 */
fun FuturesTransferHistoryDtoModel.toDomain(): FuturesTransferHistoryModel {
    return FuturesTransferHistoryModel(
        count = this.count,
        numberOfPages = this.numberOfPages,
        futuresTransferHistories = this.results?.map { it.toDomain() }
    )
}
