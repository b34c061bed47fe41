/*
 * Handles one broadcast action: on DISMISS_NOTIFICATION it cancels the notification posted under
 * NOTIFICATION_ID.
 */
package com.lorrinia.notification

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives a notification's dismiss button (action DISMISS_NOTIFICATION) and removes the notification.
 */
class NotificationDismissReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Any other action is ignored. cancel is called with the id alone and no tag.
        if (intent.action == DISMISS_NOTIFICATION) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(NOTIFICATION_ID)
        }
    }
}
