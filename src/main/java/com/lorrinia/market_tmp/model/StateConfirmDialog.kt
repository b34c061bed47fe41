/*
 * Mutable state for a confirmation dialog: visibility, side, order type, optional borrow amount,
 * body rows, message and a StateDialog status.
 */
package com.lorrinia.market_tmp.model

import com.lorrinia.extfunctions.SideType
import com.lorrinia.market_tmp.domain.entities.BodyConfirmTradeModel

/**
 * The data class copy() is shallow, so a copy shares the same listBody list with the original.
 */
data class StateConfirmDialog(
    var showDialog: Boolean = false,
    var sideId: SideType? = null,
    var orderTypeId: OrderType? = null,
    var borrowAmount: Double? = null,
    var listBody: MutableList<BodyConfirmTradeModel> = mutableListOf(),
    var message: String = "",
    var stateDialog: StateDialog? = null
)
