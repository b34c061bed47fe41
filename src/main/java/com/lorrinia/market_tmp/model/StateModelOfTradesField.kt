/*
 * Mutable price text with an error message and a flag allowing that error's display, which
 * defaults to true.
 */
package com.lorrinia.market_tmp.model

data class StateModelOfTradesField(
    var price: String = "",
    var errorMessage: String = "",
    var canShowError: Boolean = true
)
