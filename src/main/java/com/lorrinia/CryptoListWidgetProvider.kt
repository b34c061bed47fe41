/*
 * Drives a crypto price list home-screen widget. Each update fetches one market-information JSON
 * array over OkHttp and keeps only entries whose Persian name ends with the selected base
 * currency. It then hands their symbol, name, percent change and price arrays to
 * CryptoWidgetAdapter through a remote adapter intent. The refresh and filter buttons send
 * broadcasts back to this provider with an action ending in a base name, and onReceive routes them
 * to onUpdateManually with that base. Every push goes through globalAppWidgetManager and
 * globalAppWidgetId, which only onUpdate sets, so pushes are skipped while the manager is still
 * null.
 */
package com.lorrinia

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.RemoteViews

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.internal.StabilityInferred

import com.lorrinia.activities.MainActivity
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.MarketBase.Tether
import com.lorrinia.extfunctions.MarketBase.Toman
import com.lorrinia.extfunctions.ServerSetting

import ir.dorravo.Metrix

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONArray

@ExperimentalMaterialApi
@StabilityInferred(parameters = 0)
class CryptoListWidgetProvider : AppWidgetProvider() {
    /**
     * The action is "refresh" plus the base name, e.g. "refreshToman", and onReceive matches it
     * with contains. All buttons share request code 20, so their PendingIntents stay distinct only
     * through their differing actions.
     */
    private fun getPendingIntent(context: Context, base: MarketBase): PendingIntent {
        val pendingIntent: PendingIntent
        val intent = Intent(context, CryptoListWidgetProvider::class.java)
        intent.action = "refresh" + base.name

        // From Android 12 on, a PendingIntent must be created with an explicit mutability flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(
                context, 20, intent, PendingIntent.FLAG_MUTABLE
            )
        } else {
            pendingIntent = PendingIntent.getBroadcast(
                context, 20, intent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        return pendingIntent
    }


    /**
     * A new client and request are built on every update; each connect, read and write phase is
     * capped at 10 seconds, and ServerSetting.interceptor sees every call.
     */
    private fun initialApi(): Pair<OkHttpClient, Request> {
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(ServerSetting.interceptor)
            .build()


        val request = Request.Builder()
            .url("https://api-web.exchange.example/plots/market_information/")
            .build()
        return Pair(httpClient, request)
    }

    /**
     * Runs on the OkHttp callback thread and pushes the filled views itself. It throws if the body
     * is absent or is not a JSON array of objects with the expected fields, and its caller
     * discards those errors.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    internal fun updateWidgetWithServerData(
        context: Context, views: RemoteViews, response: Response, base: MarketBase
    ) {
        // Stamps the local time as hours, minutes and seconds, each zero-padded, e.g. hour 9
        // becomes 09.
        views.setTextViewText(
            R.id.last_change_date,
            "آخرین تغییرات :  ${
                java.util.Calendar.getInstance()
                    .get(java.util.Calendar.HOUR_OF_DAY).toString().padStart(2, '0')
            }:${
                java.util.Calendar.getInstance()
                    .get(java.util.Calendar.MINUTE).toString().padStart(2, '0')
            }:${
                java.util.Calendar.getInstance()
                    .get(java.util.Calendar.SECOND).toString().padStart(2, '0')
            }"
        )


        // The body can be read only once; !! throws when there is no body.
        val responseData = response.body!!.string()

        val jsonArray = JSONArray(responseData)
        val symbols = ArrayList<String>()
        val names = ArrayList<String>()
        val changes = ArrayList<Double>()
        val dollars = ArrayList<Double>()

        for (i in 0 until jsonArray.length()) {
            // The entry's base is the last space-separated word of name_fa, compared with
            // base.primaryName.
            if (getBaseCurrencyOfCrypto(jsonArray.getJSONObject(i).getString("name_fa")) == base.primaryName) {
                val symbol = jsonArray.getJSONObject(i).getString("symbol")
                symbols.add(symbol)
                val name = jsonArray.getJSONObject(i).getString("name_fa")
                names.add(name)

                val open = jsonArray.getJSONObject(i).getDouble("open")
                val price = jsonArray.getJSONObject(i).getDouble("price")
                // Percent change from the open price: open 100 and price 110 give 10.0. An open of
                // 0 yields infinity or NaN under Double division.
                val change = ((price - open) / open) * 100
                changes.add(change)

                // The shown price is the raw price field, kept under "dollars" whatever the base.
                val dollar = jsonArray.getJSONObject(i).getDouble("price")
                dollars.add(dollar)
            }
        }

        // Hand the filtered market data to the list adapter
        val intent = Intent(context, CryptoWidgetAdapter::class.java)
        // Every matching entry appends to all four lists, so they stay index-aligned for the
        // adapter.
        intent.putExtra("symbols", symbols.toTypedArray())
        intent.putExtra("changes", changes.toDoubleArray())
        intent.putExtra("dollars",dollars.toDoubleArray())
        intent.putExtra("names", names.toTypedArray())
        // Only the list for the chosen base gets the adapter and is shown, while the other is
        // hidden; this is how the filter buttons swap lists.
        views.setRemoteAdapter(when (base) {
            Toman -> R.id.lv_crypto_toman
            else -> R.id.lv_crypto_tether
        }, intent)
        views.setViewVisibility(when (base) {
            Toman -> R.id.lv_crypto_tether
            else -> R.id.lv_crypto_toman
        }, View.GONE)
        views.setViewVisibility(when (base) {
            Toman -> R.id.lv_crypto_toman
            else -> R.id.lv_crypto_tether
        }, View.VISIBLE)

        // Serves as the click template for rows; each row's fill-in intent, carrying its symbol,
        // is merged into this activity launch.
        val launcherIntent = Intent(context, MainActivity::class.java)
        launcherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        views.setPendingIntentTemplate(
            if (base == Toman) R.id.lv_crypto_toman else R.id.lv_crypto_tether,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getActivity(
                context, 23, launcherIntent, PendingIntent.FLAG_MUTABLE
            ) else PendingIntent.getActivity(
                context, 23, launcherIntent, PendingIntent.FLAG_UPDATE_CURRENT
            ))

        globalAppWidgetManager?.updateAppWidget(globalAppWidgetId, views)
    }

    fun getBaseCurrencyOfCrypto(fullName: String) = fullName.split(*charArrayOf(' ')).last()
    /**
     * Returns all words except the last, joined by single spaces: "a b c" gives "a b", and a
     * one-word name gives an empty string.
     */
    fun getNameOfCrypto(fullName: String): String {
        val splitted = fullName.split(*charArrayOf(' '))
        return splitted.subList(0, splitted.size - 1).joinToString(separator = " ")
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        Metrix.newEvent("")
    }

    /**
     * The standard update broadcast refreshes Toman. Other actions are tested for Toman.name
     * before Tether.name, so an action containing both picks Toman. super.onReceive still
     * dispatches the standard callbacks afterwards.
     */
    override fun onReceive(context: Context?, intent: Intent) {
        Log.i("onReceive", "hello ${intent.action}")
        when {
            intent.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE -> onUpdateManually(context!!)
            (intent.action ?: "").contains(Toman.name) -> onUpdateManually(context!!, Toman)
            (intent.action ?: "").contains(Tether.name) -> onUpdateManually(context!!, Tether)
        }
        super.onReceive(context, intent)
    }

    /**
     * The fetches finish asynchronously and read globalAppWidgetId only when they complete, by
     * which time it holds the last id in appWidgetIds.
     */
    override fun onUpdate(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray
    ) {
        globalAppWidgetManager = appWidgetManager

        for (appWidgetId in appWidgetIds) {
            globalAppWidgetId = appWidgetId
            onUpdateManually(context)
        }
    }

    fun onUpdateManually(context: Context, marketBase: MarketBase = `MarketBase`.Toman) {
        // Construct the RemoteViews object
        val views = RemoteViews(context.packageName, R.layout.crypto_list_widget)

        // The refresh button stays hidden while a fetch is pending, and both callbacks make it
        // visible again.
        views.setViewVisibility(R.id.refresh, View.INVISIBLE)
        views.setOnClickPendingIntent(R.id.refresh, getPendingIntent(context, marketBase))
        views.setOnClickPendingIntent(R.id.usdt_filter, getPendingIntent(context, Tether))
        views.setOnClickPendingIntent(R.id.toman_filter, getPendingIntent(context, Toman))

        val initial = initialApi()
        // enqueue returns at once, so the push at the end of this method happens before either
        // callback.
        initial.first.newCall(initial.second).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                views.setViewVisibility(R.id.refresh, View.VISIBLE)
                globalAppWidgetManager?.updateAppWidget(globalAppWidgetId, views)
            }

            override fun onResponse(call: Call, response: Response) {
                views.setViewVisibility(R.id.refresh, View.VISIBLE)

                // A non-200 reply only restores the refresh button. If updateWidgetWithServerData
                // throws before its own push, the exception is swallowed and no push is made from
                // this callback.
                if (response.code == 200) {
                    try {
                        updateWidgetWithServerData(context, views, response, marketBase)
                    } catch (e: Exception) {
                    }
                } else {
                    globalAppWidgetManager?.updateAppWidget(globalAppWidgetId, views)
                }
            }
        })

        // Shows the hidden refresh button and the new click handlers right away, before the fetch
        // completes.
        globalAppWidgetManager?.updateAppWidget(globalAppWidgetId, views)
    }
}
