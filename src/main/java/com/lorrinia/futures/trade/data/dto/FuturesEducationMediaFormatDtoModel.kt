/*
 * Holds one rendition's url from the JSON url key, nullable.
 */
package com.lorrinia.futures.trade.data.dto

import com.google.gson.annotations.SerializedName

data class FuturesEducationMediaFormatDtoModel(
    @SerializedName("url") val url: String?
)
