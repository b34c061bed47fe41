/*
 * Hosts the currency Glance widget and reacts to home-screen widget events: each update request
 * enqueues a one-time GlanceWorker that fetches and stores new data, while enabling and deleting
 * widgets record analytics events through GTMEvents.
 */
package com.lorrinia.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.compose.material.ExperimentalMaterialApi
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.lorrinia.extfunctions.GTMEvents
import kotlinx.coroutines.ExperimentalCoroutinesApi

@OptIn(ExperimentalMaterialApi::class)
@ExperimentalCoroutinesApi
class CurrencyWidgetReceiver: GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = CurrencyWidget()
    /**
     * Each update the home screen asks for fetches the markets anew (GlanceWorker), which then redraws the widget.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // The work is enqueued without a unique name, so several update calls in a row each queue
        // their own fetch.
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequestBuilder<GlanceWorker>().build())
    }

    /**
     * Runs when the first instance of this widget is placed, not once for each instance.
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        GTMEvents.setNewEvent("enabled_widget")
    }

    /**
     * Unlike onEnabled, this runs on each removal and receives the ids of the removed widgets.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        GTMEvents.setNewEvent("deleted_widget")
    }
}
