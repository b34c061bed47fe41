/*
 * Mutable pair: whether an error may be shown, and its message text.
 */
package com.lorrinia.market_tmp.model

data class ErrorHandlingInputs(
    var canShowError: Boolean = false,
    var message: String = ""
)
