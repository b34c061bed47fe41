package com.lorrinia.market_tmp.data.remote.dto.videos.cms

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object for Video from CMS.
 */
data class VideoDtoModel(
    @SerializedName("trade_type") val tradeType: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("video") val videoDetailsDtoModel: VideoDetailsDtoModel?
)
