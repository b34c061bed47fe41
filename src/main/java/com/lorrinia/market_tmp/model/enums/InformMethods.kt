/*
 * Lists alert delivery channels, pairing each data key with a Persian display label.
 */
package com.lorrinia.market_tmp.model.enums

enum class InformMethods(val key: String, val persianName: String) {
    SMS("Sms", "پیامک"),
    EMAIL("Email", "ایمیل"),
    NOTIFICATION("Notif", "پیام اپلیکیشن")
}
