package com.lorrinia.widget

import android.content.Context
import androidx.compose.material.ExperimentalMaterialApi
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import com.lorrinia.extfunctions.GTMEvents
import kotlinx.coroutines.ExperimentalCoroutinesApi

@OptIn(ExperimentalMaterialApi::class)
@ExperimentalCoroutinesApi
class CurrencyWidgetReceiver: GlanceAppWidgetReceiver() {
    /**
     * The receiver routes widget broadcasts to this CurrencyWidget instance.
     */
    override val glanceAppWidget: GlanceAppWidget = CurrencyWidget()
    /**
     * Fires once, when the first instance of this widget is placed.
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        GTMEvents.setNewEvent("enabled_widget")
    }

    /**
     * Fires for each removal, with the ids of the removed instances.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        GTMEvents.setNewEvent("deleted_widget")
    }
}
