/*
 * Gson reads one currency's static description into this class, and every field is nullable, so a
 * missing key yields null rather than a parse failure. The nested markets map turns each JSON
 * object entry into a MarketDetails under its string key, so parsing a currency parses its markets
 * too.
 */
package com.lorrinia.extfunctions.currency.data.model.staticmodel

import com.google.gson.annotations.SerializedName

/**
 * Volumes and the created value stay strings, and each deposit or withdraw flag is a nullable
 * Boolean, so callers must treat null (key absent) apart from false.
 */
data class CurrencyDetails(
    @SerializedName("can_perm_deposit")
    val canPermDeposit: Boolean?,
    @SerializedName("can_perm_withdraw")
    val canPermWithdraw: Boolean?,
    @SerializedName("can_temp_deposit")
    val canTempDeposit: Boolean?,
    @SerializedName("can_temp_withdraw")
    val canTempWithdraw: Boolean?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("dexable")
    val dexable: Boolean?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("markets")
    val markets: Map<String, MarketDetails>?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("representation_name")
    val representationName: String?,
    @SerializedName("swappable")
    val swappable: Boolean?,
    @SerializedName("usdt_volume")
    val usdtVolume: String?,
    @SerializedName("volatile")
    val volatile: Boolean?,
    @SerializedName("volume")
    val volume: String?,
    @SerializedName("genre")
    val genre: String?,
    @SerializedName("additional_names")
    val additionalNames: List<String>?,
    @SerializedName("currency_has_special_leverage_market")
    val hasSpecialLeverageMarket: Boolean?
)
