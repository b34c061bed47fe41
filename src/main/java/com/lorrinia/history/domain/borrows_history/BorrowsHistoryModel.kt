/*
 * One page of borrow history results plus the total number of pages.
 */
package com.lorrinia.history.domain.borrows_history

data class BorrowsHistoryModel(
    val number_of_pages: Int,
    val results: List<Result>
)
