package com.lorrinia.market_tmp.data.remote.dto.videos

import com.google.gson.annotations.SerializedName

/**
 * Defaults to an empty type when the JSON field is absent.
 */
data class WatchAction(
        @SerializedName("type")
        val type:String = "")
