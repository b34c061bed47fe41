/*
 * Gson maps an image's direct url plus its optional resized formats; missing keys leave null.
 */
package com.lorrinia.futures.trade.data.dto

import com.google.gson.annotations.SerializedName

data class FuturesEducationMediaDtoModel(
    @SerializedName("url") val url: String?,
    @SerializedName("formats") val formats: FuturesEducationMediaFormatsDtoModel?
)
