/*
 * Carries only the video_id key, read into videoId, and null when absent.
 */
package com.lorrinia.futures.trade.data.dto

import com.google.gson.annotations.SerializedName

data class FuturesEducationVideoDetailsDtoModel(
    @SerializedName("video_id") val videoId: String?
)
