package com.lorrinia.market_tmp.data.remote.dto.videos.cms

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object for Thumbnail from CMS.
 */
data class ThumbnailDtoModel(
    @SerializedName("url") val url: String?
)
