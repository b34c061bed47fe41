/*
 * Last trade price for a symbol and its side, defaulting to BUY, zero and an empty symbol.
 */
package com.lorrinia.market_tmp.model

import com.lorrinia.extfunctions.SideType

data class StateModelOfLastTradePrice(
    var sideType: SideType = SideType.BUY,
    var lastPrice: Double = 0.0,
    var symbol: String = ""
)
