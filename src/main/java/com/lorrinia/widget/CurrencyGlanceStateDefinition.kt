/*
 * Connects the Glance currency widget's state to one DataStore file, app-settings.json, which is
 * read and written through CurrencyPreferencesSerializer; Glance gets both the store and its file
 * location from the definition object.
 */
package com.lorrinia.widget

import android.content.Context
import androidx.datastore.dataStoreFile
import androidx.datastore.dataStore
import androidx.datastore.core.DataStore
import androidx.glance.state.GlanceStateDefinition
import com.lorrinia.market_tmp.domain.entities.widget.CurrencyModel
import java.io.File

object CurrencyGlanceStateDefinition : GlanceStateDefinition<CurrencyModel> {
    /**
     * fileKey is ignored, so every widget instance shares the same store.
     */
    override suspend fun getDataStore(context: Context, fileKey: String): DataStore<CurrencyModel> {
        return context.getCurrencyWidgetDataStore()
    }

    override fun getLocation(context: Context, fileKey: String): File {
        return context.dataStoreFile("app-settings.json")
    }
}

private val Context.currencyDataStore by dataStore("app-settings.json", CurrencyPreferencesSerializer)

fun Context.getCurrencyWidgetDataStore(): DataStore<CurrencyModel> = currencyDataStore
