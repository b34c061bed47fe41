/*
 * Carries the count as a nullable string, so callers must parse it themselves.
 */
package com.lorrinia.market_tmp.data.remote.dto.nps

import com.google.gson.annotations.SerializedName

data class NpsData(
    @SerializedName("count") val count: String?
)
