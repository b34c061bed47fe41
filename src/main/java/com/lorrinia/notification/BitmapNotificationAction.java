/*
 * Wraps a notification builder and manager as a one-argument Kotlin function, so a loaded Bitmap
 * can be handed to one of four static callbacks in FirebaseMessageReceiver or NotificationHelper.
 * The constructor stores the pair with an action number, and invoke casts its argument to Bitmap
 * and routes it by that number.
 */
package com.lorrinia.notification;

import android.app.NotificationManager;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

import kotlin.jvm.functions.Function1;

// Selects which notification callback receives the loaded bitmap.
public final class BitmapNotificationAction implements Function1 {
    /**
     * 0 and 1 route to FirebaseMessageReceiver, 2 to NotificationHelper.showNotification$lambda$2,
     * and any other value, negatives included, to the default branch.
     */
    public final int actionId;
    public final NotificationCompat.Builder builder;
    public final NotificationManager notificationManager;

    public BitmapNotificationAction(NotificationCompat.Builder builder, NotificationManager notificationManager, int i) {
        this.actionId = i;
        this.builder = builder;
        this.notificationManager = notificationManager;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Bitmap argument throws ClassCastException at the cast, while null passes the cast
        // and reaches the callback.
        switch (this.actionId) {
            case 0:
                return FirebaseMessageReceiver.onMessageReceived$lambda$1(this.builder, this.notificationManager, (Bitmap) obj);
            case 1:
                return FirebaseMessageReceiver.sendSimpleNotification$lambda$4(this.builder, this.notificationManager, (Bitmap) obj);
            case 2:
                return NotificationHelper.showNotification$lambda$2(this.builder, this.notificationManager, (Bitmap) obj);
            default:
                return NotificationHelper.showNotification$lambda$4(this.builder, this.notificationManager, (Bitmap) obj);
        }
    }
}
