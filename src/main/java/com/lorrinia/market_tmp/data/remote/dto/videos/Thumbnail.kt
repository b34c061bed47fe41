package com.lorrinia.market_tmp.data.remote.dto.videos

import com.google.gson.annotations.SerializedName

/**
 * One image size of a CMS cover (Formats); written from its use, only the url is read.
 */
data class Thumbnail(
    @SerializedName("url")
    val url: String?
)
