/*
 * Enumerates the buy and sell sides, each with a fixed integer sideId.
 */
package com.lorrinia.market.domain.entities

enum class SideType(val sideId: Int) {
    BUY(sideId = 1),
    SELL(sideId = 2)
}
