/*
 * Describes one market as Gson decodes it, nesting MarginRules and Rules objects; leverage and
 * volume amounts arrive as strings.
 */
package com.lorrinia.extfunctions.currency.data.model.staticmodel

import com.google.gson.annotations.SerializedName

/**
 * Every field except spotGridBotEnabled, usdtVolume and volume is nullable, so a missing JSON key
 * reads as null; the key has_special_market fills hasSpecialLeverageMarket.
 */
data class MarketDetails(
    @SerializedName("enabled")
    val enabled: Boolean?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("isolated_margin_enabled")
    val isolatedMarginEnabled: Boolean?,
    @SerializedName("has_special_market")
    val hasSpecialLeverageMarket: Boolean?,
    @SerializedName("margin_rules")
    val marginRules: MarginRules?,
    @SerializedName("market_order_enabled")
    val marketOrderEnabled: Boolean?,
    @SerializedName("representation_name")
    val representationName: String?,
    @SerializedName("rules")
    val rules: Rules?,
    @SerializedName("spot_grid_bot_enabled")
    val spotGridBotEnabled: Boolean,
    @SerializedName("usdt_volume")
    val usdtVolume: String,
    @SerializedName("volume")
    val volume: String,
    @SerializedName("disable_reason_text")
    val disableReason: String?,
    @SerializedName("max_leverage")
    val maxLeverage: String?,
)
