/*
 * Tells whether a book level matches one of the user's orders. An order matches when its price
 * equals the level's price, its market_name_link equals marketName and its side equals the side's
 * sideId. A null or empty order list yields false.
 */
package com.lorrinia.extfunctions.order_book.domain

import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.normal_order.NormalOrderModel
import javax.inject.Inject

internal class IsUserOrderUseCase @Inject constructor() {
    operator fun invoke(
        orderBookListItemDomainModel: OrderBookListItemDomainModel,
        currentUserOrders: NormalOrderModel?,
        marketName: String?,
        sideType: SideType,
    ): Boolean {
        if (currentUserOrders != null) {
            val list = currentUserOrders.list
            if (!list.isNullOrEmpty()) {
                for (order in list) {
                    val price = order.price
                    // compareTo is used instead of equals, so 1.50 and 1.5 count as the same
                    // price.
                    if (price != null && price.compareTo(orderBookListItemDomainModel.price) == 0) {
                        if (order.market_name_link == marketName && order.side == sideType.sideId)
                            return true
                    }
                }
            }
        }
        return false
    }
}
