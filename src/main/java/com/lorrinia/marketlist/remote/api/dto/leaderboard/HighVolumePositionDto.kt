/*
 * Gson fills this data class with one high-volume leaderboard position, matching each JSON key to
 * a property and keeping prices, leverage, rank and volume as strings.
 */
package com.lorrinia.marketlist.remote.api.dto.leaderboard

import com.google.gson.annotations.SerializedName
import com.lorrinia.marketlist.remote.api.dto.PnlPositionType

/**
 * Every property is nullable, so a key missing from the response leaves that property null.
 */
data class HighVolumePositionDto(
	@SerializedName("current_duration")
	val currentDuration: String?,
	@SerializedName("current_price")
	val currentPrice: String?,
	@SerializedName("entry_price")
	val entryPrice: String?,
	@SerializedName("leverage")
	val leverage: String?,
	@SerializedName("name")
	val name: String?,
	@SerializedName("pair")
	val pair: Pair?,
	@SerializedName("pnl_percent")
	val pnlPercent: String?,
	@SerializedName("position_type")
	val positionType: PnlPositionType?,
	@SerializedName("rank")
	val rank: String?,
	@SerializedName("volume")
	val volume: String?
)
