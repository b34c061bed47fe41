package com.lorrinia.history.data.dto.futureshistory.position

import com.lorrinia.history.domain.futureshistory.FuturesPositionHistory

fun FuturesPositionHistoryDtoModel.toDomain(): FuturesPositionHistory {

    // A null results list stays null rather than becoming empty.
    return FuturesPositionHistory(
        count = count,
        numberOfPages = numberOfPages,
        futuresHistoryResults = futuresHistoryResultDtoModels?.map { it.toDomain() }
    )
}
