/*
 * Checks the price-alert screen for USDT_IRT against the test server. An HTTP order placed
 * directly first gives the market a last trade; then the screen is built and its two view models
 * are polled. The test records the alert count, types a target twice the last price and submits,
 * and waits for the count to grow by one. It then lays out the list, clicks the new row's cancel
 * control and waits for the count to drop back with that alert's id gone.
 */
package com.lorrinia.activities

import android.content.Intent
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.getSharedPreferencesInstance
import com.lorrinia.extfunctions.setSharedPreferences
import com.lorrinia.extfunctions.setToken
import com.lorrinia.market.R
import com.lorrinia.market.viewmodel.OrderBookListViewModel
import com.lorrinia.market.viewmodel.PriceAlertViewModel
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.await
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The price-alert screen against the server stand-in: its list, adding an alert and deleting one. */
@RunWith(RobolectricTestRunner::class)
class PriceAlertActivityTest {

    /** A market buy of 1 USDT, so that USDT_IRT has a last trade (the stand-in starts with none). */
    private fun tradeOnce(baseUrl: String, token: String) = OkHttpClient().newCall(
        Request.Builder().url(baseUrl.trimEnd('/') + "/api/order/").header("Authorization", token)
            .post("{\"amount\":\"1\",\"market_id\":3,\"order_type_id\":\"2\",\"side_id\":\"1\",\"market_type\":1}"
                .toRequestBody("application/json".toMediaType())).build()
    ).execute().close()

    @Test
    fun anAlertAddedOnTheScreenIsListedAndItsDeleteTakesItOffTheServer() {
        val app = RuntimeEnvironment.getApplication()
        val server = TestServer.server
        // Sets the preferences instance before the token is written, so setToken stores it in the
        // application's preferences.
        setSharedPreferences(getSharedPreferencesInstance(app))
        setToken(server.token())
        // The data sources only call the server while this flag is true, and nothing else in this
        // test sets it.
        Constants.isInternetConnection = true
        // Runs synchronously and closes the response, so the order exists before the screen asks
        // for the last trade.
        tradeOnce(server.baseUrl(), server.token())
        val screen = Robolectric.buildActivity(
            PriceAlertActivity::class.java,
            Intent(app, PriceAlertActivity::class.java).putExtra("marketSymbol", "USDT_IRT")
        ).setup().get()
        val alerts = ViewModelProvider(screen)[PriceAlertViewModel::class.java]
        // Waits for the first load to finish and keeps its size as the baseline, so alerts already
        // on the server do not matter.
        val before = await { alerts.priceAlertState.value?.takeIf { !it.loadingPriceAlertList } }.allPriceAlertList.size
        val lastPrice = await {
            // Only a positive price is accepted, so the wait ends once the last trade has loaded.
            ViewModelProvider(screen)[OrderBookListViewModel::class.java].priceOfLastTradeValue.value?.lastPrice?.takeIf { it > 0.0 }
        }

        // A "more than" alert above the last trade's price.
        val target = (lastPrice * 2).toLong().toString()
        screen.findViewById<android.view.View>(R.id.inEditTextTargetPrice).findViewById<EditText>(R.id.edNumber).setText(target)
        screen.findViewById<android.view.View>(R.id.tvSubmit).performClick()
        val added = await { alerts.priceAlertState.value?.allPriceAlertList?.takeIf { it.size == before + 1 } }
        val alert = added.last()
        assertEquals("USDT_IRT", alert.marketSymbol)
        // A delta of 0.0 requires an exact match, which holds because the target is a whole
        // number.
        assertEquals(target.toDouble(), alert.triggerAmount!!, 0.0)

        val list = screen.findViewById<RecyclerView>(R.id.RVList)
        // Robolectric does not size the list, so it is measured and laid out by hand; without this
        // no view holder is bound for the lookup below.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        assertEquals(before + 1, list.adapter!!.itemCount)
        // The new alert sits at position before, the old count, because it was added last.
        val row = await { list.findViewHolderForAdapterPosition(before) }
        row.itemView.findViewById<android.view.View>(R.id.clCancelOrder).performClick()
        val after = await { alerts.priceAlertState.value?.allPriceAlertList?.takeIf { it.size == before } }
        // Checked by id, so another alert with the same price cannot hide a failed delete.
        assertTrue(after.none { it.id == alert.id })
    }
}
