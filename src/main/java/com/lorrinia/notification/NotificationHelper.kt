/*
 * Builds and posts a high-priority notification on the General channel, then reposts it as its
 * images arrive. showNotification assembles the title, the text, the tap target and one action per
 * button, and posts them under the given tag with an id derived from the title and body.
 * getPendingIntent turns each link into an activity PendingIntent. getBitmap loads each image
 * asynchronously, and its callbacks change the same builder and post again under the same tag and
 * id.
 */
package com.lorrinia.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lorrinia.R
import com.lorrinia.extfunctions.sound_downloader.SoundDownloadRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Shows a notification the app pulled itself (NotificationPullWorker): title, body, the link opened on tap, action
 * buttons and images. Links on lorrinia.org open in the app, others in the browser; no link opens the launcher.
 */
class NotificationHelper @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val soundDownloadRepository: SoundDownloadRepository
) {
    fun showNotification(
        context: Context,
        title: String?,
        messageBody: String?,
        link: String?,
        activityToOpen: String,
        buttons: List<ButtonItem>,
        imageNotification: String?,
        largeImage: String?,
        tag: String,
        groupKey: String
    ) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "General"
        // Channels exist only from Android O onward. Creating an existing channel again keeps it,
        // so running this on every notification adds nothing new.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH))
        }
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_stat_onesignal_default)
            .setContentTitle(title)
            .setContentText(messageBody)
            .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(getPendingIntent(context, link))
        // An empty groupKey leaves the notification ungrouped.
        if (groupKey.isNotEmpty()) builder.setGroup(groupKey)
        // Each ButtonItem is destructured into its first two components, which are used as the
        // action label and the link.
        for ((buttonName, cta) in buttons) {
            builder.addAction(R.drawable.ic_stat_onesignal_default, buttonName, getPendingIntent(context, cta))
        }
        // One id per title and body: each pulled notification stands on its own, the same one again replaces itself.
        val id = "$title$messageBody".hashCode()
        // The first post carries no images, so the text appears at once. The image callbacks
        // repost under the same tag and id, which updates this notification instead of adding
        // another.
        manager.notify(tag, id, builder.build())
        if (!imageNotification.isNullOrEmpty()) getBitmap(context, imageNotification) {
            builder.setLargeIcon(it)
            manager.notify(tag, id, builder.build())
        }
        // Because both callbacks change the same builder, whichever image arrives second is posted
        // together with the first. BigPictureStyle replaces the BigTextStyle set earlier.
        if (!largeImage.isNullOrEmpty()) getBitmap(context, largeImage) {
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(it))
            manager.notify(tag, id, builder.build())
        }
    }

    private fun getPendingIntent(context: Context, link: String?): PendingIntent {
        // With no link, a tap opens the app's launch activity, or an empty Intent if the package
        // has none.
        val intent = if (link.isNullOrEmpty()) {
            context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).apply {
                // Pinning the package makes a link that contains the checked domain open inside
                // this app instead of a browser.
                if (link.contains("lorrinia.org")) setPackage(context.packageName)
            }
        }
        // NEW_TASK is needed because the activity is started from outside any activity. CLEAR_TOP
        // reuses an existing instance of the activity if one is already in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The request code is the hash of the link, and a null link gives 0. Buttons that share a
        // link therefore share one PendingIntent, and FLAG_UPDATE_CURRENT refreshes that intent
        // instead of adding another.
        return PendingIntent.getActivity(
            context, link.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun getBitmap(context: Context, imageUrl: String, callback: (Bitmap) -> Unit) {
        // The image is loaded with the application context, so the load is not tied to an
        // activity's lifecycle. A failed load never calls back, which leaves the text-only
        // notification in place.
        Glide.with(context.applicationContext).asBitmap().load(imageUrl).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = callback(resource)
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
