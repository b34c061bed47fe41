/*
 * Maps the JSON price precision keys onto nullable Kotlin fields through Gson's SerializedName
 * annotations.
 */
package com.lorrinia.extfunctions.futures.data.dto.doneorder

import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("default_display_precision")
    val defaultDisplayPrecision: Int?,
    @SerializedName("display_precision_options")
    val displayPrecisionOptions: String?,
    @SerializedName("precision")
    val precision: Int?
)
