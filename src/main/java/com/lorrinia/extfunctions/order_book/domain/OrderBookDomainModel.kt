/*
 * Holds an order book snapshot with its mark price, precision counts and separate buy and sell
 * levels.
 */
package com.lorrinia.extfunctions.order_book.domain

data class OrderBookDomainModel(
    val markPrice: String,
    val pricePrecision: Int,
    val amountPrecision: Int,
    val buyList: List<OrderBookListItemDomainModel>,
    val sellList: List<OrderBookListItemDomainModel>
)
