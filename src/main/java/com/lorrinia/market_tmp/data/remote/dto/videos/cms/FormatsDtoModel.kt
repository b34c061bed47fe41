package com.lorrinia.market_tmp.data.remote.dto.videos.cms

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object for Formats from CMS.
 */
data class FormatsDtoModel(
    @SerializedName("thumbnail") val thumbnail: ThumbnailDtoModel?
)
