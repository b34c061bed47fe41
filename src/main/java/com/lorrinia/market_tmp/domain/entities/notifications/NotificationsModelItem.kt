/*
 * One notification record whose property names match the snake_case JSON keys directly, with no
 * SerializedName annotations; link, image_url and button_text may be null.
 */
package com.lorrinia.market_tmp.domain.entities.notifications

data class NotificationsModelItem(
    val body: String,
    val created: String,
    val id: Int,
    val link: String?,
    val push_notification: Boolean,
    val seen: Boolean,
    val send_to_all: Boolean,
    val send_to_inbox: Boolean,
    val title: String,
    val image_url: String?,
    val button_text: String?,
    val type: String
){
    /**
     * Prints all twelve properties in declaration order, matching the generated data class form.
     */
    override fun toString(): String {
        return "NotificationsModelItem(body=$body, created=$created, id=$id, link=$link, push_notification=$push_notification, seen=$seen, send_to_all=$send_to_all, send_to_inbox=$send_to_inbox, title=$title, image_url=$image_url, button_text=$button_text, type=$type)"
    }
}
