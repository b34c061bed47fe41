/*
 * Pairs order-book rows with a change kind, changed price and side; by default an empty SELL
 * insert at price zero.
 */
package com.lorrinia.market_tmp.domain.entities

data class OrderBookChangeReporter(
    val orderBookList: MutableList<OrderBook> = mutableListOf(),
    val changeListType: ChangeListType = ChangeListType.Insert,
    val priceOfChangedItem: Double = 0.0,
    val sideType: SideType = SideType.SELL,
    var isBlink: Boolean = false
)
