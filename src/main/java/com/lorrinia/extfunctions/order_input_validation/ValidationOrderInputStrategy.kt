/*
 * Common contract: hasError returns the first input error, or null.
 */
package com.lorrinia.extfunctions.order_input_validation

interface ValidationOrderInputStrategy {
    fun hasError(): OrderInputError?
}
