/*
 * Holds two required strings, read from the JSON keys message and detail.
 */
package com.lorrinia.market_tmp.domain.entities.margin

import com.google.gson.annotations.SerializedName

data class MarginMessageModel(
    @SerializedName("message")
    val message: String,
    @SerializedName("detail")
    val detail: String,
)
