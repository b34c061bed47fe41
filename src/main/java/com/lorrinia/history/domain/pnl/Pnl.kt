/*
 * PnL result items with a page count that defaults to zero; the results list may be null.
 */
package com.lorrinia.history.domain.pnl

data class Pnl(
    val numberOfPages: Int = 0,
    val results: List<ResultsItem>?
)
