/*
 * Shared contract for order-input validators: hasError returns an OrderInputError when the input
 * is invalid and null when it is valid.
 */
package com.lorrinia.market.orderstrategy

import com.lorrinia.market.OrderInputError

interface ValidationOrderInputStrategy {

    fun hasError(): OrderInputError?
}
