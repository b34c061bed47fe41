/*
 * Holds one order-book entry's side, amount and price, plus mutable flags and a symbol that start
 * unset.
 */
package com.lorrinia.market.domain.entities

import androidx.annotation.Keep

@Keep
open class OrderBook(
    val orderType: SideType,
    val amount: Double,
    val price: Double,
    var isChanged: Boolean = false,
    var isPositiveAmount: Boolean = false,
    var symbol: String = "",
)
