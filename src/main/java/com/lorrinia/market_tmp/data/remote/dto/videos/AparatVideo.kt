/*
 * Gson maps the JSON "video" key onto one Video object here.
 */
package com.lorrinia.market_tmp.data.remote.dto.videos

import com.google.gson.annotations.SerializedName

data class AparatVideo(
    @SerializedName("video")
    val video: Video
)
