/*
 * Mutable state holding a receipt string, loading flag and optional error type.
 */
package com.lorrinia.history.models

import com.lorrinia.extfunctions.error.ErrorType

data class StateModelTransactionReceipt(
    var receipt : String? = null,
    var isLoading : Boolean = false,
    var errorType : ErrorType? = null
)
