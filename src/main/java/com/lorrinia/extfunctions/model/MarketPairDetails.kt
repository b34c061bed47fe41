/*
 * Describes a market pair by its two symbols, with a price precision and an amount precision that
 * may each be null.
 */
package com.lorrinia.extfunctions.model

data class MarketPairDetails(
    val pairSymbol: Pair<String, String>,
    val pricePrecision: Int?,
    val amountPrecision: Int?
)
