/*
 * Holds order-book entries with a loading flag that starts true and an optional Failure.
 */
package com.lorrinia.market.domain.entities

import androidx.annotation.Keep
import com.lorrinia.common.Failure

@Keep
data class OrderBookModel(
    var list: List<OrderBook> = arrayListOf(),
    var isLoading: Boolean = true,
    var error: Failure? = null
)
