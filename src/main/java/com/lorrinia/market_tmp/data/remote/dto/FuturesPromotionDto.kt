/*
 * Gson fills these nullable fields from JSON keys text, title and image, with text becoming
 * content.
 */
package com.lorrinia.market_tmp.data.remote.dto

import com.google.gson.annotations.SerializedName

data class FuturesPromotionDto(
    @SerializedName("text") val content: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("image") val image: Image?
)
