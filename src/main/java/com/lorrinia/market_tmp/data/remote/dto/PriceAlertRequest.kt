/*
 * Request body for creating a price alert, with camel-case properties mapped by Gson onto
 * snake_case keys.
 */
package com.lorrinia.market_tmp.data.remote.dto

import com.google.gson.annotations.SerializedName

data class PriceAlertRequest(
    @SerializedName("market")
    val marketSymbol: String,

    @SerializedName("trigger_amount")
    val triggerAmount: Double?,

    @SerializedName("trigger_side")
    val triggerSide: String,

    @SerializedName("inform_methods")
    val informMethods: List<String>,

    @SerializedName("trigger_percent")
    val triggerPercent: Double?,

    val note: String?
)
