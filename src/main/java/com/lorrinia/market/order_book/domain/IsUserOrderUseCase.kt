/*
 * Tells whether the current user has an order on this market and side at exactly this row's price.
 */
package com.lorrinia.market.order_book.domain

import com.lorrinia.market_tmp.domain.entities.SideType
import com.lorrinia.extfunctions.normal_order.NormalOrderModel
import javax.inject.Inject

class IsUserOrderUseCase @Inject constructor() {

    operator fun invoke(
        orderBookListItemDomainModel: OrderBookListItemDomainModel,
        currentUserOrders: NormalOrderModel?,
        marketName: String?,
        sideType: SideType,
    ) = currentUserOrders?.list?.let {
        // compareTo makes 1.0 and 1.00 match; a null order list, null price or no match gives
        // false.
        it.isEmpty().not() && it.any { currentOrder ->
            currentOrder.price?.compareTo(orderBookListItemDomainModel.price) == 0
                    && currentOrder.market_name_link == marketName
                    && currentOrder.side == sideType.sideId
        }
    } ?: false
}
