/*
 * Pass-through screen for a notification: opens the intent's link in the browser, cancels the
 * notification, then closes itself.
 */
package com.lorrinia.activities

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.lorrinia.R
import com.lorrinia.base.BaseActivity
import com.lorrinia.extfunctions.ExtensionFunction

public class OpenBrowserNotification : BaseActivity() {
  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_browser_notification)
    intent.data?.let { 
      with(ExtensionFunction) { openBrowser(it.toString()) }
    }
    // A failure while cancelling is only printed, so finish still runs.
    try {
      val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      // Without a notifId extra the id passed is -1.
      notificationManager.cancel(intent?.getIntExtra("notifId", -1) ?: -1)
    } catch (e: Exception) {
      e.printStackTrace()
    }
    finish()
  }
}
