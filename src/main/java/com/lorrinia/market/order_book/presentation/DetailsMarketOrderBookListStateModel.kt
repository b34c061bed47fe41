/*
 * Holds the details order book list state: the loading flag, the rows, the price and amount
 * precisions, the amount unit and the side. LOADING fills in thirteen placeholder rows, zero
 * precisions and an empty unit.
 */
package com.lorrinia.market.order_book.presentation

import com.lorrinia.extfunctions.SideType

/**
 * Rows are rendered using the precisions, unit and side kept here alongside them.
 */
data class DetailsMarketOrderBookListStateModel(
    val isLoading: Boolean,
    val items: List<DetailsMarketOrderBookListItemStateModel>,
    val pricePrecision: Int,
    val amountPrecision: Int,
    val amountUnit: String,
    val orderType: SideType,
) {
    companion object {
        // Placeholder state with loading rows shown before the order book arrives
        val LOADING = DetailsMarketOrderBookListStateModel(
            isLoading = true,
            items = List(13) { DetailsMarketOrderBookListItemStateModel.LOADING },
            pricePrecision = 0,
            amountPrecision = 0,
            amountUnit = "",
            orderType = SideType.SELL,
        )
    }
}
