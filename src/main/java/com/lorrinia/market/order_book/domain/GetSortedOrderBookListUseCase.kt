/*
 * Orders buys from the highest price down and sells from the lowest price up.
 */
package com.lorrinia.market.order_book.domain

import com.lorrinia.market_tmp.domain.entities.SideType
import javax.inject.Inject

class GetSortedOrderBookListUseCase @Inject constructor() {

    operator fun invoke(orderBook: OrderBookDomainModel, sideType: SideType): List<OrderBookListItemDomainModel> {
        return if (sideType == SideType.BUY) orderBook.buyList.sortedByDescending { it.price } else
            orderBook.sellList.sortedBy { it.price }
    }
}
