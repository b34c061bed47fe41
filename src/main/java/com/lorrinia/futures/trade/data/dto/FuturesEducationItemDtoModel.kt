/*
 * Gson builds one education item from JSON here, with image nesting the media object, and a field
 * stays null when its key is absent.
 */
package com.lorrinia.futures.trade.data.dto

import com.google.gson.annotations.SerializedName

data class FuturesEducationItemDtoModel(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("image") val image: FuturesEducationMediaDtoModel?
)
