/*
 * Mutable confirm-dialog state: visibility, side, order type, body rows, message and result; side,
 * type and result start null.
 */
package com.lorrinia.market.model

import androidx.compose.runtime.internal.StabilityInferred
import com.lorrinia.market.domain.entities.BodyConfirmTradeModel
import com.lorrinia.market.domain.entities.SideType

/**
 * The list is a shared mutable reference, so copy() keeps the same list.
 */
@StabilityInferred(parameters = 0)
data class StateConfirmDialog(
    var showDialog: Boolean = false,
    var sideId: SideType? = null,
    var orderTypeId: OrderType? = null,
    var listBody: MutableList<BodyConfirmTradeModel> = mutableListOf(),
    var message: String = "",
    var stateDialog: StateDialog? = null,
)
