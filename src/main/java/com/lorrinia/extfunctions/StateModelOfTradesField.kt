/*
 * Mutable state of a trades input field: its price text, its error message and whether the error
 * may show.
 */
package com.lorrinia.extfunctions

data class StateModelOfTradesField(
    var price: String = "",
    var errorMessage: String = "",
    var canShowError: Boolean = true
)
