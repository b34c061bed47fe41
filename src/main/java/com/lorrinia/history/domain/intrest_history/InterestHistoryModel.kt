/*
 * Holds one page of interest history results plus the page count.
 */
package com.lorrinia.history.domain.intrest_history

data class InterestHistoryModel(
    val number_of_pages: Int,
    val results: List<Result>
)
