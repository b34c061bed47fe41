/*
 * Holds an optional invoice with mutable loading and error state, which default to false and null.
 */
package com.lorrinia.history.domain.order.details

import com.lorrinia.extfunctions.error.ErrorType

data class DetailsOrderModel(
    val invoice: Invoice? = null,

    var isLoading: Boolean = false,

    var errorType:ErrorType? = null

)
