/*
 * Holds futures history results with a total count and page count, all nullable.
 */
package com.lorrinia.history.domain.futureshistory

data class FuturesPositionHistory(
    val count: Int?,
    val numberOfPages: Int?,
    val futuresHistoryResults: List<FuturesHistoryResult?>?
)
