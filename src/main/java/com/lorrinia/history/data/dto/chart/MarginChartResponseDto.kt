/*
 * Gson-mapped wrapper for the "snapshots" array; the list and its entries may be null.
 */
package com.lorrinia.history.data.dto.chart

import com.google.gson.annotations.SerializedName

data class MarginChartResponseDto(
    @SerializedName("snapshots")
    val snapshots: List<SnapshotsItem?>?
)
