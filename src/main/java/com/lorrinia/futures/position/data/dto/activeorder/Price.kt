/*
 * Gson maps the price precision rules: a stored precision, a default display precision and the
 * display options, which arrive as one unparsed string.
 */
package com.lorrinia.futures.position.data.dto.activeorder

import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("default_display_precision")
    val defaultDisplayPrecision: Int?,
    @SerializedName("display_precision_options")
    val displayPrecisionOptions: String?,
    @SerializedName("precision")
    val precision: Int?
)
