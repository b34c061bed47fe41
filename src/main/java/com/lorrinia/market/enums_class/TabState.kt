/*
 * Maps each order tab type to an order book count; LIMIT and MARKET both use 7.
 */
package com.lorrinia.market.enums_class

enum class TabState(val orderBookCount: Int) {
    LIMIT(orderBookCount = 7),
    MARKET(orderBookCount = 7),
    STOP_LIMIT(orderBookCount = 8),
    OCO(orderBookCount = 9)
}
