/*
 * Carries a validation outcome: an error flag and an optional integer message, null by default.
 */
package com.lorrinia.market.margintransfer

data class MarginTransferValidation(
    val hasError: Boolean,
    val errorMessage: Int? = null
)
