/*
 * Models one titled group of video sub-items parsed from JSON, with a Persian title, a selection
 * flag and a key.
 */
package com.lorrinia.market_tmp.model

import com.google.gson.annotations.SerializedName

data class VideoTitlesItem(

    @SerializedName("subItems")
    val subItems: List<SubItemsItem>,

    @SerializedName("titleFa")
    val titleFa: String = "",

    @SerializedName("isSelected")
    val isSelected: Boolean = false,

    @SerializedName("key")
    var key: String
) {
    override fun toString(): String {
        return "VideoTitlesItem(subItems=$subItems, titleFa=$titleFa, isSelected=$isSelected, key=$key)"
    }
}
