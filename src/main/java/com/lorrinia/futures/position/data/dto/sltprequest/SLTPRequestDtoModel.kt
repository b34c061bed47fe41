/*
 * Gson-mapped model pairing a position_id with sl_price and tp_price strings; every field may be
 * null.
 */
package com.lorrinia.futures.position.data.dto.sltprequest

import com.google.gson.annotations.SerializedName

data class SLTPRequestDtoModel(
    @SerializedName("position_id")
    val positionId : Long?,
    @SerializedName("sl_price")
    val slPrice : String?,
    @SerializedName("tp_price")
    val tpPrice : String?
)
