/*
 * Turns incoming Firebase Cloud Messaging payloads into a single system notification posted under
 * the shared NOTIFICATION_ID, so each new message replaces the one before. onMessageReceived reads
 * one of three payload shapes (a WebEngage "message_data" JSON, a plain data map, or a
 * notification payload) into a title, a body and a ButtonItem list, with addButtons filling the
 * list for the WebEngage shape. The first showNotification resolves the sound on a main-thread
 * coroutine through getNotifSound. The second picks or recreates a channel, builds the
 * notification with getNotification and posts it. loadImage then fetches images with Glide and
 * posts the same id again as each bitmap arrives, reusing the builder that getNotification
 * returned.
 */
package com.lorrinia.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.Builder
import androidx.core.content.FileProvider
import androidx.core.graphics.toColorInt
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.lorrinia.R
import com.lorrinia.activities.MainBottomNavigationActivity
import com.lorrinia.activities.OpenBrowserNotification
import com.lorrinia.extfunctions.ExtensionFunction.getQueries
import com.lorrinia.extfunctions.ExtensionFunction.nextBoolean
import com.lorrinia.extfunctions.randomString
import com.lorrinia.extfunctions.sound_downloader.SoundDownloadRepository
import com.webengage.sdk.android.utils.htmlspanner.WEHtmlParserInterface
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.Sentry
import io.sentry.SentryEvent
import java.net.URL
import java.net.URLDecoder
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Every post and re-post in this file uses this one id, so a newer notification or an image update
 * overwrites the notification on screen instead of adding another.
 */
val NOTIFICATION_ID = 100

@AndroidEntryPoint
class FirebaseMessageReceiver : FirebaseMessagingService() {

    private val notificationIcon: Int
        get() = R.drawable.ic_stat_onesignal_default

    /**
     * Channel ids are the readable name, an underscore and randomString(5), e.g. "General_" plus
     * that suffix; the second showNotification finds existing channels by the "General_" prefix,
     * so the underscore has to stay.
     */
    private fun createChannelId(channelName: String): String =
        "${channelName}_${randomString(5)}"

    /**
     * Loads the URL as a Bitmap with Glide and hands it to callback only from onResourceReady,
     * once per successful load; a failed load never reaches the callback, because only
     * onResourceReady and onLoadCleared are overridden.
     */
    private fun getBitmap(imageUrl: String, callback: (Bitmap) -> Unit) {
        Glide.with(applicationContext)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    callback(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Starts two independent image loads, each of which updates the builder and re-posts it under
     * NOTIFICATION_ID; it returns the builder at once, before either bitmap has arrived.
     */
    private fun loadImage(
        builder: Builder,
        largeImage: String,
        imageUrl: String,
        notificationManager: NotificationManager
    ): Builder {
        // imageUrl becomes the large icon; both callbacks change the same builder, so whichever
        // load finishes second posts a notification that carries both the icon and the picture.
        getBitmap(imageUrl) {
            builder.setLargeIcon(it)
            notificationManager.notify(
                NOTIFICATION_ID,
                builder.build(),
            )
        }
        // largeImage becomes an expanded BigPictureStyle, which replaces the BigTextStyle set in
        // getNotification.
        getBitmap(largeImage) {
            builder.setStyle(
                NotificationCompat.BigPictureStyle().bigPicture(it)
            )
            notificationManager.notify(
                NOTIFICATION_ID,
                builder.build(),
            )
        }
        return builder
    }

    /**
     * Appends ButtonItems to buttonList in a fixed order: first the "cta" element as an item with
     * an empty label, which getNotification uses as the tap target, then cta1, cta2 and cta3 as
     * labeled action buttons. Any exception stops the remaining elements, keeps the items already
     * added and is reported to Sentry.
     */
    private fun addButtons(
        ctaNotification: JsonElement,
        deeplink: String,
        buttonList: MutableList<ButtonItem>,
        cta1: JsonElement?,
        buttonName: Any?,
        cta2: JsonElement?,
        cta3: JsonElement?,
    ) {
        try {
            if (!ctaNotification.isJsonNull) {
                val jsonObject = Gson().fromJson(
                    ctaNotification,
                    JsonObject::class.java
                )
                val actionLinkElement =
                    jsonObject.get("actionLink")
                // A JSON null or object under "actionLink" makes asString throw, which ends button
                // parsing at this point; a missing key gives an empty link.
                val actionLink = actionLinkElement?.asString ?: ""
                buttonList.add(
                    ButtonItem("", actionLink, false)
                )
            }
            cta1?.let {
                if (!cta1.isJsonNull) {
                    val jsonObject = Gson().fromJson(
                        cta1,
                        JsonObject::class.java
                    )
                    val actionTextElement =
                        jsonObject.get("actionText")
                    // actionText keeps the raw JsonElement, and its toString is JSON text, so a
                    // string value keeps its surrounding quotes for getNotification to strip. A
                    // JSON null maps to "", and a missing key maps to null, whose toString "null"
                    // getNotification also treats as unlabeled.
                    val actionText = if (actionTextElement != null) {
                        if (actionTextElement.toString()
                                .isEmpty() || actionTextElement.toString() == "null"
                        ) {
                            ""
                        } else {
                            actionTextElement
                        }
                    } else {
                        null
                    }
                    val actionLinkElement =
                        jsonObject.get("actionLink")
                    val actionLink = actionLinkElement?.asString ?: ""
                    // The "ca" object's "at" value marks a close action; the item becomes a
                    // dismiss button only when that value is "dismiss" and there is no actionLink,
                    // so a link always wins over dismissing.
                    val cta = jsonObject.get("ca")?.asJsonObject
                    val closeButton = cta?.get("at")?.asString
                    buttonList.add(
                        ButtonItem(
                            actionText.toString(),
                            actionLink,
                            actionLink.isEmpty() && closeButton == "dismiss"
                        )
                    )
                }
            }
            // Same parsing as cta1, for the second button.
            cta2?.let {
                if (!cta2.isJsonNull) {
                    val jsonObject = Gson().fromJson(
                        cta2,
                        JsonObject::class.java
                    )
                    val actionTextElement =
                        jsonObject.get("actionText")
                    val actionText = if (actionTextElement != null) {
                        if (actionTextElement.toString()
                                .isEmpty() || actionTextElement.toString() == "null"
                        ) {
                            ""
                        } else {
                            actionTextElement
                        }
                    } else {
                        null
                    }
                    val actionLinkElement =
                        jsonObject.get("actionLink")
                    val actionLink = actionLinkElement?.asString ?: ""
                    val cta = jsonObject.get("ca")?.asJsonObject
                    val closeButton = cta?.get("at")?.asString
                    buttonList.add(
                        ButtonItem(
                            actionText.toString(),
                            actionLink,
                            actionLink.isEmpty() && closeButton == "dismiss"
                        )
                    )
                }
            }
            // Same parsing for the third button; it is added last, so action buttons appear in
            // cta1, cta2, cta3 order.
            cta3?.let {
                if (!cta3.isJsonNull) {
                    val jsonObject = Gson().fromJson(
                        cta3,
                        JsonObject::class.java
                    )
                    val actionTextElement =
                        jsonObject.get("actionText")
                    val actionText = if (actionTextElement != null) {
                        if (actionTextElement.toString()
                                .isEmpty() || actionTextElement.toString() == "null"
                        ) {
                            ""
                        } else {
                            actionTextElement
                        }
                    } else {
                        null
                    }
                    val actionLinkElement =
                        jsonObject.get("actionLink")
                    val actionLink = actionLinkElement?.asString ?: ""
                    val cta = jsonObject.get("ca")?.asJsonObject
                    val closeButton = cta?.get("at")?.asString
                    buttonList.add(
                        ButtonItem(
                            actionText.toString(),
                            actionLink,
                            actionLink.isEmpty() && closeButton == "dismiss"
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Every failure here goes to Sentry, unlike the sampled report in onMessageReceived.
            Sentry.captureException(e)
            e.printStackTrace()
        }
    }

    private fun getPendingIntent(context: Context, deeplink: String?) = PendingIntent.getActivity(
            context,
            0,
            if (deeplink?.contains("lorrinia.org") == true) {
                Intent(context, MainBottomNavigationActivity::class.java).apply {
                    data = Uri.parse(deeplink)
                    putExtra("notifId", NOTIFICATION_ID)
                    // CLEAR_TOP with SINGLE_TOP brings an existing instance forward, clearing the
                    // activities above it, and delivers the link through onNewIntent instead of
                    // stacking a new copy.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
            } else {
                Intent(context, OpenBrowserNotification::class.java).apply {
                    data = Uri.parse(
                        URLDecoder.decode(deeplink, "UTF-8")
                            ?.replace("w://p/open_url_in_browser/", "")
                            ?.replace(
                                "lorrinia://",
                                "http://"
                            ) ?: ""
                    )
                    putExtra(
                        "notifId",
                        NOTIFICATION_ID,
                    )
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
            },
            PendingIntent.FLAG_IMMUTABLE or
                    PendingIntent.FLAG_UPDATE_CURRENT,
        )

    @Inject lateinit var soundDownloadRepository: SoundDownloadRepository

    /**
     * Resolves a notification sound within 10 seconds: a non-empty URL is downloaded on the IO
     * dispatcher and exposed as a FileProvider content Uri with the package name as authority;
     * otherwise the default notification tone is used. Only the timeout falls back to the default;
     * any other exception reaches the caller's CoroutineExceptionHandler, and then no notification
     * is posted.
     */
    suspend fun getNotifSound(context: Context, soundUrl: String): Uri {
        try {
            return withTimeout(10000) {
                withContext(Dispatchers.IO) {
                    val soundFileFinal = if (soundUrl.isNotEmpty()) {
                        soundDownloadRepository.download(soundUrl).file
                    } else  {
                        null
                    }
                    // A download that yields no file, or a file that no longer exists, also falls
                    // back to the default tone.
                    if (soundFileFinal != null && soundFileFinal.exists()) {
                        val secureSoundUri = FileProvider.getUriForFile(
                            context,
                            this@FirebaseMessageReceiver.packageName,
                            soundFileFinal
                        )
                        // The system UI process plays notification sounds, so it gets read access
                        // to the content Uri; without the grant it cannot open the custom tone.
                        context.grantUriPermission("com.android.systemui", secureSoundUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        secureSoundUri
                    } else {
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    }
                }
            }
        } catch (e: TimeoutCancellationException) {
            return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        }
    }

    /**
     * Builds the notification and also returns the builder, so that loadImage can add images later
     * and post a rebuilt copy. Title, message and summary pass through
     * WEHtmlParserInterface.fromHtml, and the title is also trimmed. An item whose name is null,
     * "null" or empty only feeds the tap action; every other item becomes an action button.
     */
    private fun getNotification(
        context: Context,
        title: String?,
        message: String?,
        summary: String?,
        buttonList: List<ButtonItem>,
        onGoing: Boolean,
        durationToDismiss: Long?,
        bckColor: String?,
        notifSound: Uri?,
        channelId: String
    ): Pair<Notification, Builder> {
        val htmlParser = WEHtmlParserInterface()
        val parsedTitle = htmlParser.fromHtml(title).trim()
        val parsedMessage = htmlParser.fromHtml(message)
        val parsedSubText = htmlParser.fromHtml(summary)
        // Priority, sound and similar settings on the builder apply on platforms without channels;
        // from Android O on, the channel's importance and sound are used instead.
        val builder = Builder(
            context,
            channelId
        )
            .setSmallIcon(notificationIcon)
            .setContentText(parsedMessage ?: "")
            .setSubText(parsedSubText)
            .setAutoCancel(true)
            .setOngoing(onGoing)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(Notification.CATEGORY_SERVICE)
            .setWhen(System.currentTimeMillis())
            .setSound(notifSound)
            .setStyle(NotificationCompat.BigTextStyle())
            .setColorized(true)
            .setContentTitle(parsedTitle)
        bckColor?.let {
            if (it.isNotEmpty()) {
                // toColorInt throws on a string it can't parse; that ends the posting coroutine in
                // showNotification, so nothing is shown.
                builder.setColor(it.toColorInt())
            }
        }
        // Only the WebEngage path passes a value, in milliseconds; the other paths pass null and
        // get no timeout.
        durationToDismiss?.let {
            builder.setTimeoutAfter(durationToDismiss)
        }
        // Tapping the notification opens the link of the first item without a button label
        builder.setContentIntent(
            getPendingIntent(
                context,
                buttonList.firstOrNull { (buttonName, _) ->
                    buttonName == null || buttonName == "null" || buttonName == ""
                }?.cta ?: "",
            ),
        )

        // Each labeled item becomes an action in list order; its label loses JSON quotes and has
        // underscores turned into spaces, so "\"Buy_now\"" shows as "Buy now".
        for ((buttonName, cta, isDismissBtn) in buttonList) {
            if (buttonName == null || buttonName.isBlank() || buttonName == "null") continue
            // Dismiss buttons broadcast DISMISS_NOTIFICATION to NotificationDismissReceiver
            // instead of opening a link, so their empty cta is never used.
            if (isDismissBtn) {
                val intent =
                    Intent(
                        context,
                        NotificationDismissReceiver::class.java,
                    ).apply {
                        action = DISMISS_NOTIFICATION
                    }
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or
                            PendingIntent.FLAG_IMMUTABLE,
                )
                builder.addAction(
                    R.drawable.logo,
                    buttonName
                        .replace(
                            "\"",
                            "",
                        )
                        .replace("_", " "),
                    pendingIntent,
                )
            } else {
                builder.addAction(
                    R.drawable.logo,
                    buttonName
                        .replace(
                            "\"",
                            "",
                        )
                        .replace("_", " "),
                    getPendingIntent(context, cta),
                )
            }
        }
        return Pair(builder.build(), builder)
    }

    /**
     * Shared entry point for all three payload shapes: it drops a message whose title is null or
     * blank, and otherwise resolves the sound off the main thread and hands off to the
     * channel-aware overload. Callers that use named arguments rely on the defaults for summary,
     * images, ongoing, timeout and color.
     */
    private fun showNotification(
        context: Context,
        title: String?,
        message: String?,
        summary: String? = "",
        buttonList: List<ButtonItem>,
        urlImage: String? = "",
        largeImage: String? = "",
        onGoing: Boolean = false,
        durationToDismiss: Long? = null,
        bckColor: String? = null,
        soundUrl: String,
        channelName: String
    ) {
        if (title.isNullOrBlank()) {
            return
        } else {
            // A new scope is created for each message and is not cancelled here, so the work
            // continues after onMessageReceived returns; errors inside it, from the sound download
            // or from building the notification, are only printed.
            CoroutineScope(Dispatchers.Main).launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
                val notifSound = getNotifSound(context, soundUrl)
                // An empty channel name, which the plain data and notification paths always pass,
                // falls back to "General".
                val actualChannelName = channelName.ifEmpty { "General" }
                showNotification(
                    context,
                    title,
                    message,
                    notifSound,
                    actualChannelName,
                    summary,
                    buttonList,
                    urlImage,
                    largeImage,
                    onGoing,
                    durationToDismiss,
                    bckColor
                )
            }
        }
    }

    /**
     * Finds or makes the channel, posts under NOTIFICATION_ID, then starts image loading. From
     * Android O on, it looks for an existing channel whose id starts with the name plus "_". If
     * there is none, a new channel is made. If the one found has a different sound, it is deleted
     * and replaced under a fresh id, because the app can't change a channel's sound once it has
     * been created.
     */
    private fun showNotification(
        context: Context,
        title: String?,
        message: String?,
        notifSound: Uri,
        channelName: String,
        summary: String?,
        buttonList: List<ButtonItem>,
        urlImage: String?,
        largeImage: String?,
        onGoing: Boolean,
        durationToDismiss: Long?,
        bckColor: String?
    ) {
        if (title.isNullOrBlank()) {
            return
        } else {
            val manager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            var channel: NotificationChannel? = null

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel =
                    manager.notificationChannels.firstOrNull { channel -> channel.id.startsWith("${channelName}_") }
                if (channel == null) {
                    channel = NotificationChannel(
                        createChannelId(channelName),
                        channelName,
                        NotificationManager.IMPORTANCE_HIGH
                    )
                } else if (channel.sound != notifSound) {
                    manager.deleteNotificationChannel(channel.id)
                    channel = NotificationChannel(
                        createChannelId(channelName),
                        channelName,
                        NotificationManager.IMPORTANCE_HIGH
                    )
                }
            }

            // Before Android O the platform does not use the builder's channel id.
            val (notification, builder) = getNotification(context, title, message, summary, buttonList, onGoing, durationToDismiss, bckColor, notifSound, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) channel?.id ?: "" else "channel_id")

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (channel != null) {
                    // These settings are applied before createNotificationChannel registers the
                    // channel; for an id that already exists, that call leaves most settings,
                    // including the sound, as they were, which is why a sound change goes through
                    // the delete-and-recreate above.
                    channel.lightColor = "#6a9658".toColorInt()
                    channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    channel.setShowBadge(true)
                    channel.setSound(
                        notifSound,
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build()
                    )
                    manager.createNotificationChannel(channel)
                    manager.notify(
                        NOTIFICATION_ID,
                        notification,
                    )
                    // Images are added after the first post, so the text notification appears
                    // without waiting for downloads; urlImage becomes the large icon and
                    // largeImage the big picture.
                    loadImage(builder, largeImage ?: "", urlImage ?: "", manager)
                    // Returning here keeps the path below from posting the notification a second
                    // time.
                    return
                }
            }
            // Reached before Android O, or when no channel was obtained.
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(
                NOTIFICATION_ID,
                notification,
            )
            loadImage(builder, largeImage ?: "", urlImage ?: "", notificationManager)
        }
    }


    /**
     * Picks the payload shape: a data map whose "source" is "webengage", any other non-empty data
     * map, or else the notification payload. Each branch builds a ButtonItem list and calls
     * showNotification; any exception during parsing is caught at the end, and the message is
     * dropped.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.e("message", "Message Received ...")
        // Starts as an empty map and is replaced only when the deeplink normalizes to an https
        // URL; its "button" entry becomes the button label.
        var queries: Map<String, String>? = mapOf()
        val buttonList = mutableListOf<ButtonItem>()
        try {
            if (remoteMessage.data.containsKey("source") && "webengage" == remoteMessage.data["source"]) {
                // "message_data" holds a JSON object as a string; "rt" is used as the title, "rm"
                // as the body, "rst" as the summary and "bckColor" as the color, each defaulting
                // to "" when absent.
                val messageData = remoteMessage.data["message_data"].toString()
                val messageDataJsonObject =
                    Gson().fromJson(messageData, JsonObject::class.java)
                val messageTitle = messageDataJsonObject.get("rt")?.asString ?: ""
                val summary = messageDataJsonObject.get("rst")?.asString ?: ""
                val body = messageDataJsonObject.get("rm")?.asString ?: ""
                val bckColor = messageDataJsonObject.get("bckColor")?.asString ?: ""
                var soundUrl = ""
                var soundChannelName = ""
                // "custom" is a list of key/value objects from which "sound_url" and
                // "channel_name" are taken, a later duplicate key overwriting an earlier one;
                // runCatching lets a missing or malformed list leave both values empty instead of
                // dropping the message.
                runCatching {
                    val customJsonArray = messageDataJsonObject.getAsJsonArray("custom")
                    for (i in 0 until customJsonArray.size()) {
                        val customObject = customJsonArray[i]?.asJsonObject
                        val currentKey = customObject?.get("key")?.asString
                        val currentValue = customObject?.get("value")?.asString
                        if (currentKey == "sound_url") {
                            soundUrl = currentValue ?: ""
                        } else if (currentKey == "channel_name") {
                            soundChannelName = currentValue ?: ""
                        }
                    }
                }

                // A missing or non-object "expandableDetails" reads as an empty object, so its
                // fields take their defaults.
                val expandAbleDetails = messageDataJsonObject.get("expandableDetails")?.takeIf { it.isJsonObject } ?: JsonObject()
                // "adms" is read as hours:minutes; when it is absent the default ":" splits into
                // two empty parts and gives a duration of 0.
                val adms = expandAbleDetails.asJsonObject.get("adms")?.asString ?: ":"
                // A value with no colon splits into one part, so this destructuring throws and the
                // catch below drops the message; "1:30" gives (1 × 60 + 30) × 60 × 1000 =
                // 5,400,000 ms, and non-numeric parts count as 0.
                val (hours, minutes) = adms.split(":")

                // Convert hour and min to min, then min to millis
                val durationToDismiss =
                    ((hours.toLongOrNull() ?: 0L) * 60L + (minutes.toLongOrNull()
                        ?: 0L)) * 60 * 1000

                // The top-level "cta" becomes the unlabeled tap-target item in addButtons.
                val button = messageDataJsonObject.get("cta")
                val urlImage =
                    expandAbleDetails.asJsonObject.get("image")?.asString ?: ""
                // Ongoing only when "s" reads "true", case-insensitively, through String.toBoolean
                // below.
                val onGoing = messageDataJsonObject.get("s")?.asString ?: "false"

                val cta1 = expandAbleDetails.asJsonObject?.get("cta1")
                val cta2 = expandAbleDetails.asJsonObject?.get("cta2")
                val cta3 = expandAbleDetails.asJsonObject?.get("cta3")
                val largeImage =
                    expandAbleDetails.asJsonObject.get("l_ic")?.asString ?: ""
                addButtons(
                    button,
                    deeplink = "",
                    buttonList,
                    cta1,
                    null,
                    cta2,
                    cta3,
                )

                showNotification(
                    applicationContext,
                    messageTitle,
                    body,
                    summary,
                    buttonList,
                    largeImage,
                    urlImage,
                    onGoing.toBoolean(),
                    durationToDismiss,
                    bckColor,
                    soundUrl,
                    soundChannelName,
                )
            } else if (remoteMessage.data.isNotEmpty()) {
                // A plain data map supplies "title", "body" and "deeplink" directly, with no
                // summary, sound or custom channel.
                val title = remoteMessage.data["title"]
                val body = remoteMessage.data["body"]
                val deeplink = remoteMessage.data["deeplink"]
                deeplink?.let {
                    val formattedDeeplink = if (deeplink.contains("https://")) {
                        deeplink.replace("lorrinia://", "")
                    } else {
                        deeplink.replace("lorrinia://", "https://")
                    }
                    if (formattedDeeplink.startsWith("https://")) {
                        queries = getQueries(URL(formattedDeeplink))
                    }
                }

                // An empty name makes the single item the tap target; a "button" query turns it
                // into a labeled action and leaves the tap action with an empty link, which goes
                // to OpenBrowserNotification.
                val buttonName =
                    queries?.get("button")
                        ?: ""
                // The item carries the deeplink as received, not its https form.
                showNotification(
                    applicationContext,
                    title,
                    body,
                    "",
                    listOf(
                        ButtonItem(
                            buttonName,
                            deeplink ?: "",
                            false,
                        )
                    ),
                    soundUrl = "",
                    channelName = "",
                )
            } else {
                // Used when the data map is empty; title and body default to "", so
                // showNotification drops a message without a title.
                val title = remoteMessage.notification?.title ?: ""
                val body = remoteMessage.notification?.body ?: ""
                // The whole notification link is the deeplink.
                val deeplink = remoteMessage.notification?.link?.toString()
                // Same normalization and query reading as in the data-map branch.
                deeplink?.let {
                    val formattedDeeplink = if (deeplink.contains("https://")) {
                        deeplink.replace("lorrinia://", "")
                    } else {
                        deeplink.replace("lorrinia://", "https://")
                    }
                    if (formattedDeeplink.startsWith("https://")) {
                        queries = getQueries(URL(formattedDeeplink))
                    }
                }

                val buttonName =
                    queries?.get("button")
                        ?: ""
                showNotification(
                    applicationContext,
                    title,
                    body,
                    buttonList = listOf(
                        ButtonItem(
                            buttonName,
                            deeplink ?: "",
                            false,
                        )
                    ),
                    soundUrl = "",
                    channelName = "",
                )
            }
        } catch (e: Exception) {
            // Only failures for which Random.nextBoolean(0.01) is true reach Sentry, with the raw
            // data map attached and one shared fingerprint so that the reports group together.
            if (Random.nextBoolean(0.01)) {
                val newEvent = SentryEvent(e)
                newEvent.extras = mapOf(
                    "data" to remoteMessage.data.toString()
                )
                newEvent.fingerprints = listOf("notif_exception")
                Sentry.captureEvent(newEvent)
            }
            e.printStackTrace()
        }
    }

    /**
     * The refreshed token is only logged here.
     */
    override fun onNewToken(token: String) {
        Log.d("onNewToken", "Refreshed token: $token")
    }
}
