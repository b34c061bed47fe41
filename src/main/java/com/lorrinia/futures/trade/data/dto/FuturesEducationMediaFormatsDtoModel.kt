/*
 * Groups the small and thumbnail renditions under the formats object; either stays null when its
 * JSON key is missing.
 */
package com.lorrinia.futures.trade.data.dto

import com.google.gson.annotations.SerializedName

data class FuturesEducationMediaFormatsDtoModel(
    @SerializedName("small") val small: FuturesEducationMediaFormatDtoModel?,
    @SerializedName("thumbnail") val thumbnail: FuturesEducationMediaFormatDtoModel?
)
