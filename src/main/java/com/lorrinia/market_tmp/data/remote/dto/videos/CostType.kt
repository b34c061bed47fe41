/*
 * Carries one cost type label read from the JSON "type" key.
 */
package com.lorrinia.market_tmp.data.remote.dto.videos

import com.google.gson.annotations.SerializedName

data class CostType(
    @SerializedName("type")
    val type: String = ""
)
