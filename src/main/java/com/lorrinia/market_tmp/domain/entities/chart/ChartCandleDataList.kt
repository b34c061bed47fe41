/*
 * Wraps a list of candles with an optional chart-enabled flag and disable reason, both null when
 * their snake_case JSON keys are absent.
 */
package com.lorrinia.market_tmp.domain.entities.chart

import com.google.gson.annotations.SerializedName

data class ChartCandleDataList(
    val data: List<ChartCandleData>,
    @SerializedName("chart_enabled")
    val chartEnabled: Boolean? = null,
    @SerializedName("chart_disable_reason")
    val chartDisableReason: String? = null
)
