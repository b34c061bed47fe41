/*
 * Holds two currency symbols that describe which way a swap rate is quoted.
 */
package com.lorrinia.history.domain.swap

data class PriceUnitResult(
    val fromSymbol: String?,
    val toSymbol: String?
)
