/*
 * Finds the smallest amount on the requested side and returns the second element of the pair that
 * convertToKMB gives for it.
 */
package com.lorrinia.market.order_book.domain

import com.lorrinia.extfunctions.convertToKMB
import com.lorrinia.market_tmp.domain.entities.SideType
import javax.inject.Inject

class GetOrderBookAmountUnitUseCase @Inject constructor() {

    private fun getAmountUnit(
        orderBook: OrderBookDomainModel,
        orderType: SideType
    ): String {
        // An empty side has no smallest amount, so it yields an empty unit.
        val minimumAmount = when (orderType) {
            SideType.BUY -> orderBook.buyList.minByOrNull {
                it.amount
            }

            SideType.SELL -> orderBook.sellList.minByOrNull {
                it.amount
            }
        } ?: return ""
        // The amount is converted to Double here, so very large or very precise values may lose
        // digits.
        return convertToKMB(
            value = minimumAmount.amount.toDouble()
        ).second
    }

    operator fun invoke(orderBook: OrderBookDomainModel, sideType: SideType): String {
        return getAmountUnit(orderBook, sideType)
    }
}
