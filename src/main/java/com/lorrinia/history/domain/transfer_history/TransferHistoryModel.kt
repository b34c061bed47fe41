/*
 * Holds one page of transfer history: the number of pages and this page's results.
 */
package com.lorrinia.history.domain.transfer_history

data class TransferHistoryModel(
    val number_of_pages: Int,
    val results: List<Result>
)
