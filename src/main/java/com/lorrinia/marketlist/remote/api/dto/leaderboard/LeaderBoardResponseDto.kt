/*
 * Top-level leaderboard response holding the high-profit and high-volume position lists, either of
 * which may be null.
 */
package com.lorrinia.marketlist.remote.api.dto.leaderboard

import com.google.gson.annotations.SerializedName

data class LeaderBoardResponseDto(
    @SerializedName("high_profit_positions")
    val highProfitPositionDtos: List<HighProfitPositionDto>?,
    @SerializedName("high_volume_positions")
    val highVolumePositions: List<HighVolumePositionDto>?
)
