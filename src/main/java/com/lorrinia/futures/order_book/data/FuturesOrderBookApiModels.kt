/*
 * Converts the REST order book response into the shared domain model.
 */
package com.lorrinia.futures.order_book.data

import com.lorrinia.extfunctions.order_book.data.toDomainModel
import com.lorrinia.extfunctions.order_book.domain.OrderBookDomainModel

fun FuturesOrderBookResponseApiModel.toDomainModel(pricePrecision: Int): OrderBookDomainModel {
    val buyItems = buyList.map { it.toDomainModel() }
    val sellItems = sellList.map { it.toDomainModel() }
    // Missing market info yields an empty mark price and zero amount precision, while the price
    // precision always comes from the caller.
    return OrderBookDomainModel(
        marketInfo?.markPrice ?: "",
        pricePrecision,
        marketInfo?.amountPrecision ?: 0,
        buyItems,
        sellItems
    )
}
