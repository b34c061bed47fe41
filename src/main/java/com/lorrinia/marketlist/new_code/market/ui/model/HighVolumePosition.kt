/*
 * Carries one high-volume position's display fields as nullable strings, with no derived values.
 */
package com.lorrinia.marketlist.new_code.market.ui.model

data class HighVolumePosition(
    val currentDuration: String?,
    val currentPrice: String?,
    val entryPrice: String?,
    val leverage: String?,
    val name: String?,
    val pnlPercent: String?,
    val positionType: String?,
    val rank: String?,
    val volume: String?
)
