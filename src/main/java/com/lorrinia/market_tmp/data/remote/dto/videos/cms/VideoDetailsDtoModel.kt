package com.lorrinia.market_tmp.data.remote.dto.videos.cms

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object for Video Details from CMS.
 */
data class VideoDetailsDtoModel(
    @SerializedName("cover") val cover: CoverDtoModel?,
    @SerializedName("video_id") val videoId: String?
)
