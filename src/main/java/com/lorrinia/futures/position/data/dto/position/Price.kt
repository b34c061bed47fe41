/*
 * Holds the Gson-mapped price precision settings nested in market rules. The display precision
 * options arrive as one string and are not parsed here.
 */
package com.lorrinia.futures.position.data.dto.position

import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("default_display_precision")
    val defaultDisplayPrecision: Int?,
    @SerializedName("display_precision_options")
    val displayPrecisionOptions: String?,
    @SerializedName("precision")
    val precision: Int?
)
