/*
 * Mutable submit state: a StateSubmitType phase plus an optional message and error type.
 */
package com.lorrinia.market_tmp.model

import com.lorrinia.extfunctions.error.ErrorType

data class StateSubmitRequest(
    var stateSubmit: StateSubmitType ?= null,
    var message: String? = null,
    var errorType: ErrorType? = null
)
