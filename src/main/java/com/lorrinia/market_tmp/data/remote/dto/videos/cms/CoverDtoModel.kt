package com.lorrinia.market_tmp.data.remote.dto.videos.cms

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object for Cover from CMS.
 */
data class CoverDtoModel(
    @SerializedName("formats") val formats: FormatsDtoModel?
)
