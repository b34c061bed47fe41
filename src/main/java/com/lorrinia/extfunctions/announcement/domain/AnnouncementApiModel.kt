/*
 * Holds one announcement as Gson reads it from JSON, renaming wire keys such as ctaUrl and ctaText
 * to Kotlin field names.
 */
package com.lorrinia.extfunctions.announcement.domain

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so a key absent from the JSON comes through as null.
 */
data class AnnouncementApiModel(
    @SerializedName("type") val type: AnnouncementType?,
    @SerializedName("excludedUrls") val excludedList: List<AnnouncementUrlModel>?,
    @SerializedName("ctaUrl") val clickableUrl: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("closable") val isClosable: Boolean?,
    @SerializedName("message") val message: String?,
    @SerializedName("ctaText") val buttonText: String?,
    @SerializedName("appUrls") val appUrls: List<AnnouncementUrlModel>?,
    @SerializedName("updatedAt") val updated: String?,
)
