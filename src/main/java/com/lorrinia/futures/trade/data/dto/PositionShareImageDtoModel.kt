/*
 * Holds two share media entries, margin and special_margin, the second read into specialMargin;
 * either may be null.
 */
package com.lorrinia.futures.trade.data.dto

import com.google.gson.annotations.SerializedName

data class PositionShareImageDtoModel(
    @SerializedName("margin") val margin: PositionShareMediaDtoModel?,
    @SerializedName("special_margin") val specialMargin: PositionShareMediaDtoModel?
)
