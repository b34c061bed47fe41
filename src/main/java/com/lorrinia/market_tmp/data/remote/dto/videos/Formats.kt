/*
 * Groups four resized renditions of a media file, each read from its own key under
 * Attributes.formats.
 */
package com.lorrinia.market_tmp.data.remote.dto.videos

import com.google.gson.annotations.SerializedName

data class Formats(
    @SerializedName("small")
    val small: Small,
    @SerializedName("thumbnail")
    val thumbnail: Thumbnail,
    @SerializedName("large")
    val large: Large,
    @SerializedName("medium")
    val medium: Medium
)
