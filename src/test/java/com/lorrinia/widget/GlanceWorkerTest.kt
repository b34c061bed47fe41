/*
 * Places the widget as a launcher would: it binds an id to the receiver and sends the update so
 * Glance gives the widget an id. It then runs the refresh action and polls the stored Glance state
 * until the worker has filled it with the server's markets. Next it points the server property at
 * a MockWebServer answering 503, runs GlanceWorker through WorkManager and expects FAILED. The
 * property is restored before that assertion, so later tests reach the usual server even when it
 * fails.
 */
package com.lorrinia.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.lorrinia.market_tmp.domain.entities.widget.CurrencyModel
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.waitUntil
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The hot-coins widget placed on the home screen: its refresh runs GlanceWorker, which puts the server's markets in it. */
@OptIn(ExperimentalMaterialApi::class, ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class GlanceWorkerTest {

    @Test
    fun theRefreshFetchesTheServersMarketsIntoTheWidget() {
        // Read so the server is started and its property set before the refresh asks for data.
        TestServer.server
        val app = RuntimeEnvironment.getApplication()
        // The home screen places the widget and sends it its update.
        val receiver = ComponentName(app, CurrencyWidgetReceiver::class.java)
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(WIDGET_ID, receiver)
        // The update names its receiver; Robolectric also hands it to every receiver whose filter takes the action
        // (the list widget's provider would then draw into this widget), so the others are taken out first.
        shadowOf(app).registeredReceivers.filter { it.intentFilter.hasAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE) }
            .map { it.broadcastReceiver }.filter { it !is CurrencyWidgetReceiver }.forEach { app.unregisterReceiver(it) }
        app.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(receiver)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(WIDGET_ID))
        )
        // A lambda, so each call asks Glance afresh; runBlocking because getGlanceIds suspends.
        val glanceIds = { runBlocking { GlanceAppWidgetManager(app).getGlanceIds(CurrencyWidget::class.java) } }
        waitUntil { glanceIds().isNotEmpty() }
        val glanceId = glanceIds().single()
        // Reads the stored state on each call; a null list gives an empty set rather than a
        // failure.
        val symbols = {
            runBlocking { getAppWidgetState<CurrencyModel>(app, CurrencyGlanceStateDefinition, glanceId) }
                .dataCurrency.orEmpty().map { it.symbol }.toSet()
        }

        // Called directly, not through a click; the data arrives from background work, hence the
        // wait.
        runBlocking { UpdateListAction().onAction(app, glanceId, actionParametersOf()) }
        waitUntil { symbols().isNotEmpty() }

        assertEquals(setOf("BTC_USDT", "ETH_USDT", "USDT_IRT", "BTC_IRT", "ETH_IRT", "PAXG_USDT", "GOLD_IRT"), symbols())

        // A refresh the server answers with an error ends as failed rather than waiting for ever (in this test: the
        // app's WorkManager is process-wide, bound to the first test's app).
        val down = MockWebServer().apply { enqueue(MockResponse().setResponseCode(503)) }
        System.setProperty("lorrinia.server", down.url("/").toString())
        val workManager = WorkManager.getInstance(app)
        val request = OneTimeWorkRequestBuilder<GlanceWorker>().build()
        workManager.enqueue(request)
        // The outcome is not checked here: the state is read again below, after cleanup.
        waitUntil(15) { workManager.getWorkInfoById(request.id).get()?.state?.isFinished == true }
        System.setProperty("lorrinia.server", TestServer.server.baseUrl())
        down.shutdown()
        assertEquals(WorkInfo.State.FAILED, workManager.getWorkInfoById(request.id).get()?.state)
    }

    private companion object {
        /**
         * Used both for the binding and for the ids the update carries.
         */
        const val WIDGET_ID = 7
    }
}
