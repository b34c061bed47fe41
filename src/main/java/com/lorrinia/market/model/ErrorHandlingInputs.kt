/*
 * Mutable pair of a show-error flag, off by default, and its message text.
 */
package com.lorrinia.market.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ErrorHandlingInputs(
    var canShowError: Boolean = false,
    var message: String = "",
)
