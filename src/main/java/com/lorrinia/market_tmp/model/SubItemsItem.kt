/*
 * Gson-mapped sub-item whose JSON keys match its property names; every parameter has a default
 * value.
 */
package com.lorrinia.market_tmp.model

import com.google.gson.annotations.SerializedName

data class SubItemsItem(
    @SerializedName("titleFa")
    val titleFa: String = "",
    @SerializedName("isSelected")
    val isSelected: Boolean = false,
    @SerializedName("key")
    val key: String = ""
)
