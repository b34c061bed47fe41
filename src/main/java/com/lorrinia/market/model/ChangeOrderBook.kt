/*
 * Immutable value for an order book change given by index, side and direction flag; defaults are
 * -1, BUY and true.
 */
package com.lorrinia.market.model

import androidx.compose.runtime.internal.StabilityInferred
import com.lorrinia.market.domain.entities.SideType

@StabilityInferred(parameters = 0)
data class ChangeOrderBook(
    val index: Int = -1,
    val sideType: SideType = SideType.BUY,
    val isUp: Boolean = true
)
