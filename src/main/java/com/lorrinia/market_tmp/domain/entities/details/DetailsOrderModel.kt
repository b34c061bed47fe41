/*
 * Wraps an optional invoice with mutable loading and error fields, all defaulted.
 */
package com.lorrinia.market_tmp.domain.entities.details

import com.lorrinia.extfunctions.error.ErrorType

data class DetailsOrderModel(
    val invoice: Invoice? = null,
    var isLoading: Boolean = false,
    var errorType: ErrorType? = null
)
