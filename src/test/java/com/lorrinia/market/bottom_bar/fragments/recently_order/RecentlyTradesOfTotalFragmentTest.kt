/*
 * Creates trades on USDT_IRT by posting two market buys straight to the test server over OkHttp,
 * then reads back the server's trade list. It then shows RecentlyTradesOfTotalFragment in a host
 * and compares the page's first row with the server's first trade. The page gets its market from
 * the activity-scoped SpotViewModel and OrderBookListViewModel, which are set after show(). The
 * list therefore fills asynchronously and is awaited.
 */
package com.lorrinia.market.bottom_bar.fragments.recently_order

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.lorrinia.extfunctions.Constants
import com.lorrinia.market.R
import com.lorrinia.market.viewmodel.OrderBookListViewModel
import com.lorrinia.market.viewmodel.SpotViewModel
import com.lorrinia.testing.HiltHostActivity
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.await
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The market's recent-trades page lists the trades the server stand-in holds for the market, newest first. */
@RunWith(RobolectricTestRunner::class)
class RecentlyTradesOfTotalFragmentTest {

    @Test
    fun thePageListsTheServersTradesOfTheMarket() {
        val server = TestServer.server
        Constants.isInternetConnection = true
        // Two market buys of 1 USDT, so that USDT_IRT has trades (the stand-in starts with none).
        repeat(2) {
            // execute() runs the call synchronously; close() discards the response.
            OkHttpClient().newCall(
                Request.Builder().url(server.baseUrl().trimEnd('/') + "/api/order/").header("Authorization", server.token())
                    .post("{\"amount\":\"1\",\"market_id\":3,\"order_type_id\":\"2\",\"side_id\":\"1\",\"market_type\":1}"
                        .toRequestBody("application/json".toMediaType())).build()
            ).execute().close()
        }
        // Public trade endpoint, called with no token; its trades array is the expected content in
        // server order.
        val serverTrades = OkHttpClient().newCall(
            Request.Builder().url(server.baseUrl().trimEnd('/') + "/r/api/trade/?symbol=USDT_IRT").build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonArray("trades") }

        val host = Robolectric.buildActivity(HiltHostActivity::class.java).setup().get()
        val page = RecentlyTradesOfTotalFragment()
        host.show(page)
        ViewModelProvider(host)[SpotViewModel::class.java].setSpotSymbol("USDT_IRT")
        ViewModelProvider(host)[OrderBookListViewModel::class.java].initViewModel("USDT_IRT", true)

        val list = page.requireView().findViewById<RecyclerView>(R.id.rvList)
        // The page shows at most 16 trades, so with fewer the expected count is the server's, e.g.
        // 2 trades gives 2.
        val shown = minOf(16, serverTrades.size())
        // await polls until the lambda is non-null, and takeIf turns a wrong count into null.
        await { list.adapter?.itemCount?.takeIf { it == shown } }
        // Measured and laid out by hand so that view holders exist; nothing lays views out here
        // otherwise.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val first = await { list.findViewHolderForAdapterPosition(0) }.itemView
        val newest = serverTrades[0].asJsonObject
        // Grouping commas are removed and trailing zeros stripped on both sides, e.g. "1,234.50"
        // and 1234.5 compare equal.
        assertEquals(
            newest["price"].asBigDecimal.stripTrailingZeros(),
            first.findViewById<TextView>(R.id.tvPriceValue).text.toString().replace(",", "").toBigDecimal().stripTrailingZeros()
        )
    }
}
