/*
 * Gson-serialized request body holding a group name and two flags under the keys in its
 * annotations; a no-argument construction sends the defaults shown.
 */
package com.lorrinia.market_tmp.domain.entities.notifications

import com.google.gson.annotations.SerializedName

data class NotificationPullRequestModel(
    @SerializedName("group")
    val group: String = "PushNotificationWithAPI",

    @SerializedName("seen")
    val seen: Boolean = false,

    @SerializedName("is_notification_sent")
    val isNotificationSent: Boolean = false
) {
    /**
     * Mirrors the generated data class format; a field added later appears only if it is also
     * added here.
     */
    override fun toString(): String {
        return "NotificationPullRequestModel(group=$group, seen=$seen, isNotificationSent=$isNotificationSent)"
    }
}
