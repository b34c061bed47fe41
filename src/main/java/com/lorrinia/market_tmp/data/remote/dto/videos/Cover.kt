/*
 * Gson unwraps the cover's "data" object into a single Data entry.
 */
package com.lorrinia.market_tmp.data.remote.dto.videos

import com.google.gson.annotations.SerializedName

data class Cover(
    @SerializedName("data")
    val data: Data
)
