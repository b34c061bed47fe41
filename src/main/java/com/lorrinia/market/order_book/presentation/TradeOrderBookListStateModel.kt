/*
 * Display state of an order book list, with the display precisions, amount unit and side; LOADING
 * marks loading with seven placeholder rows, zero precisions, an empty unit and the SELL side.
 */
package com.lorrinia.market.order_book.presentation

import com.lorrinia.extfunctions.SideType

data class TradeOrderBookListStateModel(
    val isLoading: Boolean,
    val items: List<TradeOrderBookListItemStateModel>,
    val pricePrecision: Int,
    val amountPrecision: Int,
    val amountUnit: String,
    val orderType: SideType,
) {
    companion object {
        private const val ITEM_COUNT = 7
        val LOADING = TradeOrderBookListStateModel(
            isLoading = true,
            items = List(
                size = ITEM_COUNT,
            ) {
                // Every slot holds the same shared placeholder instance.
                TradeOrderBookListItemStateModel.LOADING
            },
            pricePrecision = 0,
            amountPrecision = 0,
            amountUnit = "",
            orderType = SideType.SELL,
        )
    }
}
