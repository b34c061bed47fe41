/*
 * Holds order-book state: rows, optional visible precisions, loading and spot flags and a Failure;
 * new instances start loading with no error.
 */
package com.lorrinia.market_tmp.domain.entities

import androidx.annotation.Keep
import com.lorrinia.extfunctions.Failure

@Keep
data class OrderBookModel(
    var list: MutableList<OrderBook> = mutableListOf(),
    val targetPrecisionVisible: Int? = null,
    val basePrecisionVisible: Int? = null,
    var isLoading: Boolean = true,
    var error: Failure? = null,
    var isSpot: Boolean = true
)
