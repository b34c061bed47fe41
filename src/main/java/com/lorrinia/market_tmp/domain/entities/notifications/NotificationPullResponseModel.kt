/*
 * Holds the notification items Gson reads from the "data" key; a missing key leaves data null
 * rather than empty.
 */
package com.lorrinia.market_tmp.domain.entities.notifications

import com.google.gson.annotations.SerializedName

data class NotificationPullResponseModel(
    @SerializedName("data")
    val data: List<NotificationsModelItem>?
){
    override fun toString(): String {
        return "NotificationPullResponseModel(data=$data)"
    }
}
