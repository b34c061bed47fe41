/*
 * Gson model of one leaderboard entry, which toHighProfitPositionModel converts to a UI model.
 * Prices, leverage, PnL percent, rank, volume and duration arrive as strings and stay unparsed
 * here.
 */
package com.lorrinia.marketlist.remote.api.dto.leaderboard

import com.google.gson.annotations.SerializedName
import com.lorrinia.marketlist.remote.api.dto.PnlPositionType

data class HighProfitPositionDto(
    @SerializedName("current_duration") val currentDuration: String?,
    @SerializedName("current_price") val currentPrice: String?,
    @SerializedName("entry_price") val entryPrice: String?,
    @SerializedName("leverage") val leverage: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("pair") val pair: Pair?,
    @SerializedName("pnl_percent") val pnlPercent: String?,
    @SerializedName("position_type") val positionType: PnlPositionType,
    @SerializedName("rank") val rank: String?,
    @SerializedName("volume") val volume: String?
) {
    override fun toString(): String {
        return "HighProfitPositionDto(currentDuration=$currentDuration, currentPrice=$currentPrice, " +
                "entryPrice=$entryPrice, leverage=$leverage, name=$name, pair=$pair, pnlPercent=$pnlPercent, " +
                "positionType=$positionType, rank=$rank, volume=$volume)"
    }
}
