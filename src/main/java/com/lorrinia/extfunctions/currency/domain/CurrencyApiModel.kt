/*
 * Describes one currency entry as Gson builds it from a JSON response. Each property is bound to
 * its key by @SerializedName, so renaming a Kotlin property leaves the wire format unchanged.
 */
package com.lorrinia.extfunctions.currency.domain

import com.google.gson.annotations.SerializedName

/**
 * Price, change percent, volume and usdt volume arrive as strings, so whoever uses them must parse
 * them. isDexable is the only nullable flag and is read from the dexable key.
 */
data class CurrencyApiModel(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("name_fa") val nameFa: String,
    @SerializedName("created") val created: String,
    @SerializedName("symbol") val symbol: String,
    @SerializedName("price_in_usdt") val priceInUsdt: String,
    @SerializedName("is_swappable") val isSwappable: Boolean,
    @SerializedName("dexable") val isDexable: Boolean?,
    @SerializedName("change_percent") val changePercent: String,
    @SerializedName("volume") val volume: String,
    @SerializedName("usdt_volume") val usdtVolume: String,
    @SerializedName("markets") val markets: List<MarketApiModel>,
    @SerializedName("can_temp_deposit") val canTempDeposit: Boolean,
    @SerializedName("can_temp_withdraw") val canTempWithdraw: Boolean,
    @SerializedName("can_perm_deposit") val canPermDeposit: Boolean,
    @SerializedName("can_perm_withdraw") val canPermWithdraw: Boolean,
    @SerializedName("is_volatile") val isVolatile: Boolean
)
