/*
 * Turns incoming push messages into one system notification whose tap opens a deep link, with an
 * optional action button. onMessageReceived picks one of three paths: a JSON payload under
 * "message_data" when "source" is "webengage", other data-only messages, and otherwise the
 * notification block itself. Each path ends in showNotification, which builds the PendingIntent
 * through getPendingIntent. Every notification is posted under the same id and channel, so a new
 * one replaces the one before it. Any exception raised while parsing is caught and printed, and in
 * that case nothing is shown.
 */
package com.lorrinia

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.lorrinia.activities.MainBottomNavigationActivity
import com.lorrinia.extfunctions.ExtensionFunction.getQueries

import java.net.URL

class FirebaseMessageReceiver : FirebaseMessagingService() {

    /**
     * Used both as the channel id and as the channel's visible name.
     */
    var NOTIFICATION_CHANNEL_ID = "com.lorrinia"
    /**
     * Shared by every notification and by the intent extra "notifId", so only one notification
     * from this service is visible at a time.
     */
    val NOTIFICATION_ID = 100

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.e(
            "message",
            "Message Received ..."
        )
        try {
            when {
                // The order of the branches matters, because any non-empty data map that lacks
                // this source falls through to the generic data branch below.
                remoteMessage.data.containsKey("source") && "webengage" == remoteMessage.data["source"] -> {
                    val messageData =
                        Gson().fromJson(
                            remoteMessage.data["message_data"].toString(),
                            JsonObject::class.java
                        )
                    // Missing keys become empty strings, and an empty title later makes
                    // showNotification post nothing.
                    val title = (messageData.get("title")?.asString ?: "")
                    val content = messageData.get("message")?.asString ?: ""
                    val expandableDetails = messageData.get("expandableDetails")
                    val ctaDetails = messageData.get("cta")
                    // A missing or non-object "expandableDetails" yields a JSON null for cta1,
                    // so no button or link comes from it.
                    val cta1 = expandableDetails?.takeIf { it.isJsonObject }?.asJsonObject?.get("cta1") ?: JsonNull.INSTANCE
                    var deepLink = ""
                    var buttonTitle: JsonElement? = null

                    try {
                        // cta1 supplies both the button label and a first guess at the link.
                        val cta = if (!cta1.isJsonNull) {
                            Gson().fromJson(
                                cta1,
                                JsonObject::class.java
                            )
                        } else {
                            null
                        }
                        // A JSON null or empty label is dropped. A string label keeps its JSON
                        // quotes, for example "Shop_Now" with the quotes, which showNotification
                        // strips later.
                        buttonTitle = cta?.get("actionText")
                            ?.takeIf { (it.toString().isNotEmpty() && it.toString() != "null") }
                        deepLink = cta?.get("actionLink")?.asString ?: ""
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // A top-level "cta" object, when present, replaces the link taken from cta1,
                    // even with an empty string if it has no "actionLink".
                    try {
                        val ctaAction =
                            if ((ctaDetails == null || ctaDetails.isJsonNull).not())
                                Gson().fromJson(ctaDetails, JsonObject::class.java) else null

                        deepLink = if (ctaAction != null)
                            ctaAction.get("actionLink")?.asString
                                ?: "" else deepLink
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    val context = applicationContext
                    showNotification(
                        context,
                        title,
                        content,
                        deepLink,
                        buttonTitle.toString()
                    )
                }

                remoteMessage.data.isNotEmpty() -> {
                    val title = remoteMessage.data["title"]
                    val message = remoteMessage.data["body"]
                    val deepLink = remoteMessage.data["deeplink"]
                    // The query map stays empty when there is no link, so the button lookup falls
                    // back to an empty string.
                    var queries: Map<String, String>? = HashMap()
                    if (deepLink != null) {
                        val queryLink = (
                                if (deepLink.contains("https://")) {
                                    deepLink.replace(
                                        "lorrinia://",
                                        ""
                                    )
                                } else {
                                    deepLink.replace("lorrinia://", "https://")
                                }
                                )
                        // Links in any other scheme are not parsed, so they give no button.
                        if (queryLink.startsWith("https://"))
                            queries = getQueries(URL(
                                queryLink
                            ))
                    }

                    val queryButton: String = queries?.get("button") ?: ""
                    val context = applicationContext
                    // The original deep link, not the rewritten one, is what the notification
                    // opens.
                    showNotification(
                        context, title, message, deepLink
                            ?: "",
                        queryButton
                    )
                }
                else -> {
                    val title = remoteMessage.notification?.title ?: ""
                    val message = remoteMessage.notification?.body ?: ""
                    val deepLink = remoteMessage.notification?.link
                    var queries: Map<String, String>? = HashMap()
                    // Only the Uri's path is rewritten and parsed for queries here, while the full
                    // link is what the notification opens.
                    deepLink?.path?.let { path ->
                        val queryLink = (
                                if (path.contains("https://")) {
                                    path.replace(
                                        "lorrinia://",
                                        ""
                                    )
                                } else {
                                    path.replace("lorrinia://", "https://")
                                }
                                )
                        if (queryLink.startsWith("https://"))
                            queries = getQueries(URL(
                                queryLink
                            ))
                    }
                    val queryButton = queries?.get("button") ?: ""
                    val context = applicationContext
                    showNotification(
                        context = context,
                        title = title,
                        message = message,
                        deepLink = deepLink?.toString() ?: "",
                        buttonTitle = queryButton
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Links that contain "lorrinia.org" open MainBottomNavigationActivity with the link as its
     * data. SINGLE_TOP together with CLEAR_TOP reuses an existing instance instead of stacking a
     * new one. Any other link, including an empty one, goes to whatever activity handles
     * ACTION_VIEW.
     */
    private fun getPendingIntent(context: Context, deepLinkString: String?): PendingIntent {
        // Links naming "lorrinia.org" open inside the app on top of a cleared stack; anything else
        // goes to whatever handles ACTION_VIEW.
        val intent = if (deepLinkString?.contains("lorrinia.org") == true) {
            val intent = Intent(context, MainBottomNavigationActivity::class.java)
            intent.data = Uri.parse(deepLinkString)
            intent.putExtra("notifId", NOTIFICATION_ID)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent
        } else {
            val viewIntent = Intent(Intent.ACTION_VIEW)
            viewIntent.setData(Uri.parse(deepLinkString))
            viewIntent.data = Uri.parse(deepLinkString ?: "")
            viewIntent
        }
        // Request code 0 is shared by every notification. Android 12 and later require an explicit
        // mutability flag, hence FLAG_IMMUTABLE above R and FLAG_UPDATE_CURRENT below it.
        return PendingIntent.getActivity(
            context, 0, intent,
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
    }

    private fun showNotification(
        context: Context, title: String?, message: String?,
        deepLink: String?, buttonTitle: String?
    ) {
        // A null or blank title ends the call before any intent or notification is built.
        if (title?.isBlank() != false) return
        val pendingIntent = getPendingIntent(context, deepLink)

        // Android 8 (O) and later need a channel; older releases use the builder without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationBuilder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setOngoing(false)
                .setSmallIcon(getNotificationIcon())
                .setContentText(message ?: "")
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setWhen(System.currentTimeMillis())
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setStyle(NotificationCompat.BigTextStyle())
                .setContentTitle(title)

            // The same PendingIntent serves as the tap target and the button target. Quotes are
            // removed and underscores become spaces, so "\"Shop_Now\"" shows as Shop Now.
            if (!(buttonTitle.isNullOrBlank() || buttonTitle == "null")) {
                notificationBuilder.addAction(
                    com.lorrinia.designsystem.R.drawable.logo,
                    buttonTitle.replace("\"", "").replace("_", " "),
                    pendingIntent
                )
            }
            val notification = notificationBuilder
                .build()

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The channel is created before each notify; creating a channel whose id already
            // exists does not create a second one.
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_ID,
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
            notificationManager.notify(
                NOTIFICATION_ID,
                notification
            )
        } else {
            val notificationBuilder = NotificationCompat.Builder(context)
                .setDeleteIntent(pendingIntent)
                .setSmallIcon(getNotificationIcon())
                .setAutoCancel(true)
                .setContentText(message ?: "")
                .setContentIntent(pendingIntent)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setStyle(NotificationCompat.BigTextStyle())
                .setContentTitle(title)
            if (!(buttonTitle.isNullOrBlank() || buttonTitle == "null")) {
                notificationBuilder.addAction(
                    com.lorrinia.designsystem.R.drawable.logo,
                    buttonTitle.replace("\"", "").replace("_", " "),
                    pendingIntent
                )
            }
            // clearActions removes the action added just above, so notifications on this branch
            // carry no button.
            notificationBuilder.clearActions()
            val notification = notificationBuilder
                .build()

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(
                NOTIFICATION_ID,
                notification
            )
        }
    }

    private fun getNotificationIcon(): Int {
        return R.mipmap.ic_launcher
    }

    override fun onNewToken(token: String) {
        Log.d("onNewToken", "Refreshed token received")
    }
}
