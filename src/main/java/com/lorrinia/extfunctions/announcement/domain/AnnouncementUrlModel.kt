/*
 * Gson fills one URL entry from JSON, matching each property by its listed key.
 */
package com.lorrinia.extfunctions.announcement.domain

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so any key absent from the JSON stays null.
 */
data class AnnouncementUrlModel(
    @SerializedName("id") val id: Long?,
    @SerializedName("url") val url: String?,
    @SerializedName("showDialog") val showDialog: Boolean?,
    @SerializedName("message") val message: String?,
    @SerializedName("title") val title: String?,
)
