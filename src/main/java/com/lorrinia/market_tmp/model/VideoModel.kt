/*
 * Holds one video record deserialized by Gson, with each field bound to a snake_case JSON key.
 */
package com.lorrinia.market_tmp.model

import com.google.gson.annotations.SerializedName

data class VideoModel(
    @SerializedName("video_div_id")
    val videoDivId: String="",

    @SerializedName("id")
    val id: Int=0,

    @SerializedName("video_id")
    val videoId: String=""
) {
    override fun toString(): String = "VideoModel(videoDivId=$videoDivId, id=$id, videoId=$videoId)"
}
