package com.lorrinia.market_tmp.data.remote.dto.videos.cms

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object for Video data encapsulated with the list of videos from CMS.
 */
data class VideoDataDtoModel(
    @SerializedName("videos") val videoDtoModels: List<VideoDtoModel>?
)
