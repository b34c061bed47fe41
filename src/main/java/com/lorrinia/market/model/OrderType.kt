/*
 * Order types, each with a string id from "1" to "5", an order book count and a spacing height in
 * dp.
 */
package com.lorrinia.market.model

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class OrderType(val typeId: String, val numberOfOrderBook: Int, val heightSpaceOrderBook: Dp) {
    LIMIT(typeId = "1", numberOfOrderBook = 7, heightSpaceOrderBook = 11.dp),
    MARKET(typeId = "2", numberOfOrderBook = 6, heightSpaceOrderBook = 15.dp),
    STOP_LIMIT(typeId = "3", numberOfOrderBook = 8, heightSpaceOrderBook = 14.dp),
    /**
     * The only entry whose count is zero; its height is 8 dp.
     */
    STOP_MARKET(typeId = "4", numberOfOrderBook = 0, heightSpaceOrderBook = 8.dp),
    OCO(typeId = "5", numberOfOrderBook = 9, heightSpaceOrderBook = 17.dp);
}
