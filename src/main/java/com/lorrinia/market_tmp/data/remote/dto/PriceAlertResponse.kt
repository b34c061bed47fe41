/*
 * Mirrors one stored price alert as returned by the server; it adds id and trigger_type to the
 * request's fields.
 */
package com.lorrinia.market_tmp.data.remote.dto

import com.google.gson.annotations.SerializedName

data class PriceAlertResponse(
    val id: Int,

    @SerializedName("market")
    val marketSymbol: String,

    @SerializedName("trigger_amount")
    val triggerAmount: Double?, // می‌تواند null باشد

    @SerializedName("trigger_percent")
    val triggerPercent: Double?,

    @SerializedName("trigger_type")
    val triggerType: String,

    @SerializedName("trigger_side")
    val triggerSide: String,

    @SerializedName("inform_methods")
    val informMethods: List<String>,

    val note: String?
)
