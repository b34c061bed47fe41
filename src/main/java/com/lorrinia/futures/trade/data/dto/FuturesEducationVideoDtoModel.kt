/*
 * Pairs a video title with nested details that hold its id; both fields are nullable.
 */
package com.lorrinia.futures.trade.data.dto

import com.google.gson.annotations.SerializedName

data class FuturesEducationVideoDtoModel(
    @SerializedName("title") val title: String?,
    @SerializedName("video") val video: FuturesEducationVideoDetailsDtoModel?
)
