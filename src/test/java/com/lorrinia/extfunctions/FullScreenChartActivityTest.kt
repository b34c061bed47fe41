/*
 * Starts FullScreenChartActivity with string extras and reads the URL its WebView loaded, to check
 * which chart page each market type selects. open adds each pair as an intent extra and runs the
 * activity through setup. chartUrl takes the first child of the chart container as the WebView and
 * reads its last loaded URL from the shadow.
 */
package com.lorrinia.extfunctions

import android.content.Intent
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import com.lorrinia.market.R
import com.lorrinia.testing.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FullScreenChartActivityTest {

    private fun open(vararg extras: Pair<String, String>): FullScreenChartActivity {
        // Referenced before the activity is created so that the test server is set up first.
        TestServer.server
        val intent = Intent(RuntimeEnvironment.getApplication(), FullScreenChartActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(FullScreenChartActivity::class.java, intent).setup().get()
    }

    private fun FullScreenChartActivity.chartUrl(): String =
        shadowOf(findViewById<android.widget.FrameLayout>(R.id.chartWebViewContainer).getChildAt(0) as WebView).lastLoadedUrl

    @Test
    fun aFuturesMarketOpensTheFuturesChartPageAndTheExitImageCloses() {
        val activity = open("symbol" to "BTC_USDT", "MARKET_TYPE" to "FUTURES")

        // FUTURES maps to trade_type=specialMargin on a path that keeps its trailing slash;
        // trimEnd keeps the join with the base URL from doubling the slash.
        assertEquals(TestServer.server.baseUrl().trimEnd('/') + "/panel/full-screen-chart/?trade_type=specialMargin&market=BTC_USDT", activity.chartUrl())
        // Clicking the exit image is expected to finish the activity.
        activity.findViewById<android.view.View>(R.id.exitFullScreenImageView).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSpotMarketOpensTheMarketChartPage() {
        val activity = open("symbol" to "ETH_IRT", "MARKET_TYPE" to "SPOT")

        // SPOT drops the trailing slash and the trade_type parameter and passes only the market.
        assertEquals(TestServer.server.baseUrl().trimEnd('/') + "/panel/full-screen-chart?market=ETH_IRT", activity.chartUrl())
    }
}
