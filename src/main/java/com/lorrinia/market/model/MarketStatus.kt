/*
 * Reports whether a market is enabled, a nullable disable reason, and its two symbol strings.
 */
package com.lorrinia.market.model

data class MarketStatus(
    val isEnabled: Boolean,
    val disableReason: String?,
    val symbol: String,
    val symbolFa: String
)
