/*
 * Bundles a list of order-book entries with the kind of change, the changed price and side, and a
 * mutable blink flag.
 */
package com.lorrinia.market.domain.entities

data class OrderBookChangeReporter(
    val orderBookList: List<OrderBook> = arrayListOf(),
    val changeListType: ChangeListType = ChangeListType.Insert,
    val priceOfChangedItem: Double = 0.0,
    val sideType: SideType = SideType.SELL,
    var isBlink: Boolean = false
)
