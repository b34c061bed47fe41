/*
 * Robolectric tests that run the home-screen list widget through Robolectric's shadow
 * AppWidgetManager and read back what the host view shows. shownNames repeatedly drains the main
 * looper and re-inflates the views the widget last sent, until the asked-for list is visible with
 * rows or ten seconds pass, then reads each row's name. The first test reads the Toman list,
 * clicks the USDT filter and reads the Tether list. The second points the lorrinia.server property
 * at a port nothing listens on, and the third builds a row from the item factory directly under
 * the German locale. The property and the default Locale are shared by the whole JVM, so the tests
 * that change them restore them in finally.
 */
package com.lorrinia

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppWidgetManager
import java.net.ServerSocket
import java.util.Locale

/** The list widget placed on the home screen: the server's Toman markets, and its Tether filter the Tether markets. */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@RunWith(RobolectricTestRunner::class)
class CryptoListWidgetProviderTest {

    /** The market names the widget's list shows, once the home screen has drawn the widget's latest views. */
    private fun shownNames(widgets: ShadowAppWidgetManager, id: Int, list: Int): Set<String> {
        // Deadline for the poll. Once it passes, whatever the list holds is returned (possibly an
        // empty set), so the caller's assertEquals fails and shows the actual names instead of
        // hanging.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Runs work posted to the main thread, such as the view updates the provider sends
            // after loading its feed.
            shadowOf(Looper.getMainLooper()).idle()
            // The home screen applies the views the widget last sent on its own main thread.
            widgets.reconstructWidgetViewAsIfPhoneWasRotated(id)
            // The list is looked up by the id the caller passes, so one helper serves both the
            // Toman and the Tether list.
            val listView = widgets.getViewFor(id).findViewById<ListView>(list)
            val adapter = listView.adapter
            // && binds tighter than ||, so this reads (visible and non-empty) or past the
            // deadline. A visible list with 0 rows keeps polling until the ten seconds are up.
            if (listView.visibility == View.VISIBLE && (adapter?.count ?: 0) > 0 || System.currentTimeMillis() > end) {
                // With a null adapter the range is 0 until 0, so the lambda never runs and
                // adapter.getView is never reached. A Set makes the comparison ignore row order
                // and collapse repeated names.
                return (0 until (adapter?.count ?: 0))
                    .map { adapter.getView(it, null, listView).findViewById<TextView>(R.id.name).text.toString() }.toSet()
            }
            // 50 ms between polls, so at most about 200 rounds fit in the ten seconds.
            Thread.sleep(50)
        }
    }

    @Test
    fun listsTheTomanMarketsAndOnItsFilterTheTetherMarkets() {
        // The value is discarded. The property is read only so that whatever TestServer.server
        // does on first access happens before the widget asks for its feed.
        TestServer.server
        val widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
        // createWidget instantiates the provider with this layout and runs its update, which
        // starts the load the polling below waits for.
        val id = widgets.createWidget(CryptoListWidgetProvider::class.java, R.layout.crypto_list_widget)

        assertEquals(setOf("تتر تومان", "Bitcoin تومان", "Ethereum تومان", "Digital Gold تومان"), shownNames(widgets, id, R.id.lv_crypto_toman))

        // The click goes to the filter view in the host's current views, and then the other list
        // id is polled.
        widgets.getViewFor(id).findViewById<View>(R.id.usdt_filter).performClick()
        assertEquals(setOf("Bitcoin USDT", "Ethereum USDT", "PAX Gold USDT"), shownNames(widgets, id, R.id.lv_crypto_tether))
    }

    @Test
    fun showsTheRefreshButtonAgainWhenTheFeedCannotBeReached() {
        val previous = System.getProperty("lorrinia.server")
        // ServerSocket(0) binds a free ephemeral port and use closes it at once, so the widget's
        // requests go to a port with nothing listening.
        System.setProperty("lorrinia.server", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        try {
            val widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
            val id = widgets.createWidget(CryptoListWidgetProvider::class.java, R.layout.crypto_list_widget)
            // The home screen's view as the widget last sent its views, not as they were changed after.
            assertTrue(waitUntil(10) { widgets.getViewFor(id).findViewById<View>(R.id.refresh).visibility == View.VISIBLE })
        } finally {
            // System.setProperty rejects a null value, so a setting that was absent before is
            // cleared instead.
            if (previous == null) System.clearProperty("lorrinia.server") else System.setProperty("lorrinia.server", previous)
        }
    }

    @Test
    fun showsThePriceWholeWhereTheLocaleWritesTheCurrencySymbolAfterTheNumber() {
        val default = Locale.getDefault()
        // German conventions put the currency symbol after the number and use a decimal comma. The
        // expected "1,234.50" has neither, so the row's price text must not follow the default
        // locale's pattern.
        Locale.setDefault(Locale.GERMANY)
        try {
            val context = RuntimeEnvironment.getApplication()
            // The extras are parallel arrays with one entry each, so position 0 is the only row.
            val intent = Intent().putExtra("symbols", arrayOf("BTCUSDT")).putExtra("names", arrayOf("Bitcoin USDT"))
                .putExtra("changes", doubleArrayOf(1.5)).putExtra("dollars", doubleArrayOf(1234.5))
            // getViewAt returns RemoteViews. apply inflates them into real views under a
            // FrameLayout parent so the TextView can be read.
            val row = CryptoWidgetAdapter.CryptoWidgetItemFactory(context, intent).getViewAt(0).apply(context, FrameLayout(context))
            assertEquals("1,234.50", row.findViewById<TextView>(R.id.dollar).text.toString())
        } finally {
            // Restored even when the assertion fails, so later tests see the original locale.
            Locale.setDefault(default)
        }
    }
}
