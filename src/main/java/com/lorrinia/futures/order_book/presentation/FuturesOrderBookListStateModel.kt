/*
 * Holds everything the order book list needs to draw, with a ready LOADING value showing seven
 * placeholder rows until real data arrives.
 */
package com.lorrinia.futures.order_book.presentation

import com.lorrinia.extfunctions.SideType
import `in`.nouri.dynamicsizeslib.R

data class FuturesOrderBookListStateModel(
    val isLoading: Boolean,
    val items: List<FuturesOrderBookListItemStateModel>,
    val pricePrecision: Int,
    val amountPrecision: Int,
    val amountUnit: String,
    val orderType: SideType,
    val recyclerViewHeight: Int
) {
    companion object {
        /**
         * Precisions are zero, the unit is empty and SELL is a neutral side; recyclerViewHeight
         * holds a dimension resource id, not a pixel size.
         */
        val LOADING = FuturesOrderBookListStateModel(
            isLoading = true,
            items = List(7) { FuturesOrderBookListItemStateModel.LOADING },
            pricePrecision = 0,
            amountPrecision = 0,
            amountUnit = "",
            orderType = SideType.SELL,
            recyclerViewHeight = R.dimen._112mdp
        )
    }
}
