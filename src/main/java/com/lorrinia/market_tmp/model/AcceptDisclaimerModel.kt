/*
 * Mutable holder of an optional message, an optional ErrorType and a loading flag.
 */
package com.lorrinia.market_tmp.model

import com.lorrinia.extfunctions.error.ErrorType

data class AcceptDisclaimerModel(
    var message: String? = null,
    var errorType: ErrorType? = null,
    var loading: Boolean = false
)
