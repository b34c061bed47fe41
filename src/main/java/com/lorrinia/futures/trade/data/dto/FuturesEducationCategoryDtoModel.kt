package com.lorrinia.futures.trade.data.dto

import com.google.gson.annotations.SerializedName

/**
 * DTO for an education category.
 */
data class FuturesEducationCategoryDtoModel(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("key") val key: String?,
    @SerializedName("show") val show: Boolean?,
    @SerializedName("image") val image: FuturesEducationMediaDtoModel?
)
