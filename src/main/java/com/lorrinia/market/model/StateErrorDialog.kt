/*
 * Mutable holder for a dialog flag, price bounds, user price and currency.
 */
package com.lorrinia.market.model

data class StateErrorDialog(
    var showDialog: Boolean = false,
    var maxPrice: Double = 0.0,
    var minPrice: Double = 0.0,
    var userPrice: Double = 0.0,
    var currency: String = ""
)
