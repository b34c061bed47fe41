/*
 * Returns one side of the book with the best price first. Buy levels sort by descending price, and
 * any other side sorts sell levels by ascending price.
 */
package com.lorrinia.extfunctions.order_book.domain

import com.lorrinia.extfunctions.SideType
import javax.inject.Inject

internal class GetSortedOrderBookListUseCase @Inject constructor() {

    operator fun invoke(orderBook: OrderBookDomainModel, sideType: SideType): List<OrderBookListItemDomainModel> {
        return if (sideType == SideType.BUY) {
            orderBook.buyList.sortedByDescending { it.price }
        } else {
            orderBook.sellList.sortedBy { it.price }
        }
    }
}
