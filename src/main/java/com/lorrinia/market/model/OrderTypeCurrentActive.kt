/*
 * Wraps the order type tab that is currently active.
 */
package com.lorrinia.market.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class OrderTypeCurrentActive(
    val currentOrderTypeTab: OrderType
)
