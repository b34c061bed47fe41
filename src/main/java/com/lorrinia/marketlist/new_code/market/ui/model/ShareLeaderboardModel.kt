/*
 * Pairs one high-profit and one high-volume position into a single value.
 */
package com.lorrinia.marketlist.new_code.market.ui.model

data class ShareLeaderboardModel(
    val highProfitPosition: HighProfitPosition,
    val highVolumePosition: HighVolumePosition
)
