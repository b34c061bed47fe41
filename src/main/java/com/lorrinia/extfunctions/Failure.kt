/*
 * Pairs a failure message with its ErrorType category as an immutable value.
 */
package com.lorrinia.extfunctions

data class Failure(
    val message: String,
    val errorType: ErrorType
)
