/*
 * Builds the order-type entries for the market spinners. Each entry holds faName and enName
 * strings read from the given Context's resources, plus the TabState it selects. The lists are
 * rebuilt on every call, so they follow the Context's current resources.
 */
package com.lorrinia.market

import android.content.Context
import com.lorrinia.market.enums_class.SpinnerMarketModel
import com.lorrinia.market.enums_class.TabState

object ConstantsList {
    /**
     * Margin offers limit, market and stop-limit orders, in that order.
     */
    fun orderTypeListInMargin(context: Context) = listOf(
        SpinnerMarketModel(
            faName = context.resources.getString(R.string.limit_order_fa),
            enName = context.resources.getString(R.string.limit_order_en),
            orderTabState = TabState.LIMIT,
        ),
        SpinnerMarketModel(
            faName = context.resources.getString(R.string.market_order_fa),
            enName = context.resources.getString(R.string.market_order_en),
            orderTabState = TabState.MARKET,
        ),
        SpinnerMarketModel(
            faName = context.resources.getString(R.string.stop_limit_order_fa),
            enName = context.resources.getString(R.string.stop_limit_order_en),
            orderTabState = TabState.STOP_LIMIT,
        )
    )

    /**
     * Spot has the same first three entries as margin, so positions 0 to 2 match across the two
     * lists, and it adds OCO as the fourth.
     */
    fun orderTypeListInSpot(context: Context) = listOf(
        SpinnerMarketModel(
            faName = context.resources.getString(R.string.limit_order_fa),
            enName = context.resources.getString(R.string.limit_order_en),
            orderTabState = TabState.LIMIT,
        ),
        SpinnerMarketModel(
            faName = context.resources.getString(R.string.market_order_fa),
            enName = context.resources.getString(R.string.market_order_en),
            orderTabState = TabState.MARKET,
        ),
        SpinnerMarketModel(
            faName = context.resources.getString(R.string.stop_limit_order_fa),
            enName = context.resources.getString(R.string.stop_limit_order_en),
            orderTabState = TabState.STOP_LIMIT,
        ),
        SpinnerMarketModel(
            faName = context.resources.getString(R.string.oco_order_fa),
            enName = context.resources.getString(R.string.oco_order_en),
            orderTabState = TabState.OCO,
        )
    )
}
