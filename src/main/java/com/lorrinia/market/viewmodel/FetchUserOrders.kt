/*
 * Builds a first-page request for the user's orders of one market type, sorted by creation date
 * newest first, and passes the resulting flow to a UserOrderCollector.
 */
package com.lorrinia.market.viewmodel

import com.lorrinia.designsystem.MarketType

internal suspend fun fetchUserOrders(isActive: Boolean, pageSize: Int, type: MarketType, model: OrdersViewModel) {
    // Failures are swallowed; the collector reports state through the live data
    runCatching<Unit> {
        val filters = mutableMapOf<String, Any>()
        filters["is_active"] = isActive
        filters["page_size"] = pageSize
        // Always asks for page 1, and no parameter lets a caller pick another page.
        filters["page_num"] = 1
        filters["ordering"] = "created"
        filters["market_type"] = type.useName
        filters["desc"] = true
        model.ordersRepository.getUserOrders(
            filters
        ).collect(UserOrderCollector(type, model))
    }
}
