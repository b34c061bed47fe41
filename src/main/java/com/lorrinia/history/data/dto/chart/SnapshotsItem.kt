/*
 * One snapshot with its creation time and USDT and IRT margin values, all kept as unparsed
 * strings.
 */
package com.lorrinia.history.data.dto.chart

import com.google.gson.annotations.SerializedName

data class SnapshotsItem(
    @SerializedName("created")
    val created: String = "",
    @SerializedName("usdt_margin_value")
    val usdtMarginValue: String = "",
    @SerializedName("irt_margin_value")
    val irtMarginValue: String = ""
)
