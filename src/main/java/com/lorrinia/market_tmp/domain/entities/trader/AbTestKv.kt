/*
 * Holds one optional string from the api_new_route_1_app key; absent means null.
 */
package com.lorrinia.market_tmp.domain.entities.trader

import com.google.gson.annotations.SerializedName

data class AbTestKv(
    @SerializedName("api_new_route_1_app") val apiNewRoute1: String? = null
)
