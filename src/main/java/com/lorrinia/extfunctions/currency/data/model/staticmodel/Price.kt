/*
 * Carries price bounds and display precision decoded by Gson; both bounds and the precision
 * options arrive as strings, while both precision values are integers.
 */
package com.lorrinia.extfunctions.currency.data.model.staticmodel

import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("default_display_precision")
    val defaultDisplayPrecision: Int,
    @SerializedName("display_precision_options")
    val displayPrecisionOptions: String,
    @SerializedName("max_price")
    val maxPrice: String,
    @SerializedName("min_price")
    val minPrice: String,
    @SerializedName("precision")
    val precision: Int
)
