/*
 * Ten plain constants with no fields, so each is told apart only by its name and ordinal.
 */
package com.lorrinia.market_tmp.domain.utility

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
