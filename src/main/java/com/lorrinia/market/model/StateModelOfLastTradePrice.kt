/*
 * Pairs a SideType, defaulting to BUY, with a last price starting at zero.
 */
package com.lorrinia.market.model

import com.lorrinia.market.domain.entities.SideType

data class StateModelOfLastTradePrice(
    var sideType: SideType = SideType.BUY,
    var lastPrice:Double=0.0
)
