/*
 * Holds the widget manager and id the provider shares with its callbacks, plus the key for the
 * row-click extra.
 */
package com.lorrinia

import android.appwidget.AppWidgetManager

var globalAppWidgetManager: AppWidgetManager? = null
var globalAppWidgetId: Int = 0
const val EXTRA_ITEM_POSITION = "extraItemPosition"
