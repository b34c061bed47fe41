package com.lorrinia.market_tmp.data.remote.dto.videos

import com.google.gson.annotations.SerializedName

/**
 * The video of an Aparat video-info answer (AparatVideo); written from its callers: the poster
 * shown before playing and the file link that is played.
 */
data class Video(
    @SerializedName("small_poster")
    val smallPoster: String?,
    @SerializedName("file_link")
    val fileLink: String?
)
