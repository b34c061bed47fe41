/*
 * Describes one survey entry in that list, and every field may be null, so callers must check each
 * one and parse the expiration time themselves.
 */
package com.lorrinia.market_tmp.data.remote.dto.nps.popup

import com.google.gson.annotations.SerializedName

data class SurveyData(
    @SerializedName("description")
    val description: String?,
    @SerializedName("expiration_time")
    val expirationTime: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String?
)
