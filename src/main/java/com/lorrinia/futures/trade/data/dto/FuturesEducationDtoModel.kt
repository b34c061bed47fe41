package com.lorrinia.futures.trade.data.dto

import com.google.gson.annotations.SerializedName

/**
 * DTO for education content: categories, scripts, motions and the selected video.
 */
data class FuturesEducationDtoModel(
    @SerializedName("education_categories") val categories: List<FuturesEducationCategoryDtoModel>?,
    @SerializedName("scripts") val scripts: List<FuturesEducationItemDtoModel>?,
    @SerializedName("motions") val motions: List<FuturesEducationItemDtoModel>?,
    @SerializedName("selected_video") val selectedVideo: FuturesEducationVideoDtoModel?
)
