/*
 * Hands the refresh off to WorkManager so it outlives the short widget callback.
 */
package com.lorrinia.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * The widget's refresh button: runs GlanceWorker once, which fetches the markets and updates the widget.
 */
@ExperimentalCoroutinesApi
class UpdateListAction : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        // Enqueues an unnamed one-off request and returns at once; with no unique-work name,
        // repeated taps queue separate runs.
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequestBuilder<GlanceWorker>().build())
    }
}
