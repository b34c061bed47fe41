/*
 * Constant keys, one per trade, order-list or favourite action, with no data.
 */
package com.lorrinia.market.domain.utility

enum class KeyFeeds {
    BUY_LIMIT,
    SELL_LIMIT,
    BUY_MARKET,
    SELL_MARKET,
    STOP_LIMIT,
    OCO,
    CANCEL_ACTIVE_ORDER,
    GET_ACTIVE_ORDER_LIST,
    FAV,
    GET_FAV
}
