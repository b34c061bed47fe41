/*
 * Pairs a media record's numeric id with its Attributes, as nested under Cover.
 */
package com.lorrinia.market_tmp.data.remote.dto.videos

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("attributes")
    val attributes: Attributes,
    @SerializedName("id")
    val id: Int = 0
)
