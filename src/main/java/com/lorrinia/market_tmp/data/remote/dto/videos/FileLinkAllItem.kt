/*
 * One link group with a profile label, display text and a nullable list of URLs.
 */
package com.lorrinia.market_tmp.data.remote.dto.videos

import com.google.gson.annotations.SerializedName

data class FileLinkAllItem(
    @SerializedName("urls")
    val urls: List<String>?,
    @SerializedName("profile")
    val profile: String = "",
    @SerializedName("text")
    val text: String = ""
)
