/*
 * Gson fills announcements from the JSON "announcements" array.
 */
package com.lorrinia.extfunctions.announcement.domain

import com.google.gson.annotations.SerializedName

data class AnnouncementsResponseModel(
    @SerializedName("announcements")
    val announcements: List<AnnouncementModel>
)
