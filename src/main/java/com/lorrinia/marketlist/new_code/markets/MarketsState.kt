/*
 * Loading the currency list has three outcomes: still loading, failed with a throwable, or loaded
 * with currencies.
 */
package com.lorrinia.marketlist.new_code.markets

import com.lorrinia.extfunctions.entities.Currency

sealed interface MarketsState {
    object Loading : MarketsState
    data class Error(val throwable: Throwable) : MarketsState
    data class Success(val data: List<Currency>) : MarketsState
}
