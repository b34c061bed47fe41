/*
 * Renders MarketPage for ETH_USDT inside MarketPagesHost and computes the expected day change from
 * the server's cached market information. It waits up to 15 seconds for a node showing that
 * percentage, then taps the chart icon and checks that the host's navigator recorded exactly the
 * details route.
 */
package com.lorrinia.market.presentation

import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.google.gson.JsonParser
import com.lorrinia.testing.TestServer
import java.math.BigDecimal
import java.math.RoundingMode
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Compose market page for one market: its header shows the stand-in's day change, its chart icon opens the details page. */
@RunWith(RobolectricTestRunner::class)
class MarketPageTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun showsTheMarketsDayChangeAndOpensItsDetails() {
        val server = TestServer.server
        val host = MarketPagesHost()

        host.activity.setContent { MarketPage(host.navigator, symbolCurrency = "ETH_USDT") }

        // The day change of ETH_USDT as the stand-in reports it, cut to two decimals
        val body = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "r/plots/market_information_cached/").build())
            .execute().body!!.string()
        val info = JsonParser.parseString(body).asJsonArray.map { it.asJsonObject }.first { it["symbol"].asString == "ETH_USDT" }
        val open = BigDecimal(info["open"].asString)
        // Example: an open of 2000 and a price of 2050.5 give 50.5 × 100 / 2000 = 2.525, which
        // DOWN cuts to 2.52. DOWN rounds toward zero, so -2.525 becomes -2.52.
        val change = BigDecimal(info["price"].asString).subtract(open).multiply(BigDecimal(100)).divide(open, 2, RoundingMode.DOWN)
        // Stripping and then printing in plain form turns 2.50 into "2.5" and 10.00 into "10" (not
        // "1E+1").
        compose.waitUntil(15_000) { compose.onAllNodesWithText("${change.stripTrailingZeros().toPlainString()}%").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithContentDescription("barchart").performClick()
        // The route list must hold exactly this one entry, so the tap caused a single navigation
        // and nothing else navigated earlier.
        assertEquals(listOf("details_page?symbolCurrency=ETH_USDT"), host.routes)
    }
}
