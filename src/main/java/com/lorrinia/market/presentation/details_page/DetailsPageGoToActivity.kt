/*
 * Finishes the activity either way, first starting MainActivity when finishOnly is false, so
 * callers choose between going to the main screen or just closing.
 */
package com.lorrinia.market.presentation.details_page

import android.content.Intent
import com.lorrinia.activities.MainActivity

internal class DetailsPageGoToActivity(
    private val activity: android.app.Activity
) : (Boolean) -> Unit {
    override fun invoke(finishOnly: Boolean) {
        if (!finishOnly) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        } else {
            activity.finish()
        }
    }
}
