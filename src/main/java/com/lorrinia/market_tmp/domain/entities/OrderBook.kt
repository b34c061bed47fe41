/*
 * Holds one order-book row: side, amount and price, plus flags and strings that callers may set
 * after construction.
 */
package com.lorrinia.market_tmp.domain.entities

import androidx.annotation.Keep

@Keep
data class OrderBook(
    val orderType: SideType,
    val amount: Double,
    val price: Double,
    var isChanged: Boolean = false,
    var isPositiveAmount: Boolean = false,
    var symbol: String = "",
    var unitAmount: String = "",
    var isUserOrder: Boolean = false
)
