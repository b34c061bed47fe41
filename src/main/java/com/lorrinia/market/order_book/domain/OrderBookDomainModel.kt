/*
 * One order book snapshot, with a mark price, precisions and both sides.
 */
package com.lorrinia.market.order_book.domain

data class OrderBookDomainModel(
    val markPrice: String,
    val pricePrecision: Int,
    val amountPrecision: Int,
    val buyList: List<OrderBookListItemDomainModel>,
    val sellList: List<OrderBookListItemDomainModel>
)
