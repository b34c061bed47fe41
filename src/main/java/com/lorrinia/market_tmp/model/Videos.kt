/*
 * Root JSON wrapper whose videoTitles list holds the title groups described by VideoTitlesItem.
 */
package com.lorrinia.market_tmp.model

import com.google.gson.annotations.SerializedName

data class Videos(
    @SerializedName("videoTitles")
    val videoTitles: List<VideoTitlesItem>

) {
    override fun toString(): String = "Videos(videoTitles=$videoTitles)"
}
