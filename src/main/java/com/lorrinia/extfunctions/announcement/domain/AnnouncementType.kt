/*
 * Gson maps the lowercase JSON values "info", "warning" and "error" onto these constants.
 */
package com.lorrinia.extfunctions.announcement.domain

import com.google.gson.annotations.SerializedName

enum class AnnouncementType {
    @SerializedName("info")
    INFO,
    @SerializedName("warning")
    WARNING,
    @SerializedName("error")
    ERROR,
}
