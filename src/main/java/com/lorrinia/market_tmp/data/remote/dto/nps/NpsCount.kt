/*
 * Wraps the count payload found under the JSON key data, which may be null.
 */
package com.lorrinia.market_tmp.data.remote.dto.nps

import com.google.gson.annotations.SerializedName

data class NpsCount(
    @SerializedName("data") val npsData: NpsData?
)
