/*
 * Holds the pair symbol and limit price passed to a reverse-confirmation sheet.
 */
package com.lorrinia.market.bottomsheet

data class ReverseConfirmationBottomSheetArgs(
    val pairSymbol: String,
    val limitPrice: String,
)
