/*
 * Returns the unit part of convertToKMB for the smallest amount on one side of the book, so the
 * whole side is labelled by its lowest amount. BUY reads buyList, and any other side reads
 * sellList.
 */
package com.lorrinia.extfunctions.order_book.domain

import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.convertToKMB
import javax.inject.Inject

internal class GetOrderBookAmountUnitUseCase @Inject constructor() {

    private fun getAmountUnit(orderBook: OrderBookDomainModel, orderType: SideType): String {
        val orderBookList = if (orderType == SideType.BUY) orderBook.buyList else orderBook.sellList
        // An empty side has no smallest amount, so it yields an empty unit.
        val minAmount = orderBookList.minByOrNull { it.amount }?.amount ?: return ""
        return convertToKMB(minAmount.toDouble()).second
    }

    operator fun invoke(orderBook: OrderBookDomainModel, sideType: SideType): String {
        return getAmountUnit(orderBook, sideType)
    }
}
