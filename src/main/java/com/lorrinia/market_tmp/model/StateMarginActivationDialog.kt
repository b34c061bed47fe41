/*
 * Dialog state with an optional message, an optional ErrorType and a loading flag.
 */
package com.lorrinia.market_tmp.model

import com.lorrinia.extfunctions.error.ErrorType

data class StateMarginActivationDialog(
    var message: String? = null,
    var error: ErrorType? = null,
    var loading: Boolean = false
)
