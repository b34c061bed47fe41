/*
 * Three trade-side values, SELL, BUY and ALL, deprecated in favour of SideType.
 */
package com.lorrinia.market_tmp.model

@Deprecated("Use `SideType` instead")
enum class SellOrBuy {
    SELL,
    BUY,
    ALL
}
