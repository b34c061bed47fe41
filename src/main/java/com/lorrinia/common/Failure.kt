/*
 * Pairs a user-facing message with the ErrorType that classified it.
 */
package com.lorrinia.common

data class Failure(val message: String, val errorType: ErrorType)
