/*
 * Intent action that dismiss-type notification buttons broadcast to NotificationDismissReceiver.
 */
package com.lorrinia.notification

const val DISMISS_NOTIFICATION = "DISMISS_NOTIFICATION"
