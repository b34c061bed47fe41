/*
 * Opens the app's store page through the Store entry whose flavor name is "myket". The intent is
 * restricted to that store's package, so if that store cannot handle it, startActivity throws and
 * the plain fallback URL is tried in any matching app. A failure of the fallback too is reported
 * to Sentry.
 */
package com.lorrinia.app_update

import android.content.Context
import android.content.Intent
import android.net.Uri

import io.sentry.Sentry

object AppUpdateNavigator {

    fun navigateUserToUpdateInStore(context: Context, fallbackUrl: String?) {
        // If no entry matched, the let block is skipped and nothing is launched, not even the
        // fallback.
        val currentStore = Store.entries.firstOrNull { it.flavorName == "myket" }
        currentStore?.let {
            try {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(it.appDeepLinkOnStore)
                    setPackage(it.storePackageName)
                }
                context.startActivity(intent)
            } catch (e: Exception) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(fallbackUrl)
                    }
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Sentry.captureException(e)
                }
            }
        }
    }
}
