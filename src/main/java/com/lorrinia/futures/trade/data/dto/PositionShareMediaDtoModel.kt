/*
 * Wraps one url taken from the JSON url key; null when absent.
 */
package com.lorrinia.futures.trade.data.dto

import com.google.gson.annotations.SerializedName

data class PositionShareMediaDtoModel(
    @SerializedName("url") val url: String?
)
