/*
 * Enumerates order types, each pairing a string id and a Persian label with an order-book count
 * and a Dp spacing for Compose layouts.
 */
package com.lorrinia.extfunctions.main_class

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class OrderType(
    val typeId: String,
    val persianName: String,
    val numberOfOrderBook: Int,
    val heightSpaceOrderBook: Dp
) {
    LIMIT("1", "با تعیین قیمت", 7, 11.dp),
    MARKET("2", "آنی", 6, 15.dp),
    STOP_LIMIT("3", "حد ضرر", 8, 14.dp),
    STOP_MARKET("4", "", 0, 8.dp),
    OCO("5", "OCO", 9, 17.dp)
}
