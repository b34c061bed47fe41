/*
 * Holds the nullable url that Gson reads from a nested image object.
 */
package com.lorrinia.market_tmp.data.remote.dto

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("url") val url: String?
)
