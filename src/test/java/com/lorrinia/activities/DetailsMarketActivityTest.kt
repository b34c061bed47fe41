package com.lorrinia.activities

import android.content.Intent
import android.os.Looper
import com.lorrinia.activities.market_details.MarketDetailsSource
import com.lorrinia.testing.TestServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.lorrinia.extfunctions.Constants
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/** The market details screen, opened from the trade tab for a spot market, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DetailsMarketActivityTest {

    private fun <T : Any> await(check: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            check()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /** The server's own figures for [symbol], as its market information endpoint gives them. */
    private fun serverMarket(symbol: String) = OkHttpClient().newCall(
        Request.Builder().url(TestServer.server.baseUrl() + "r/plots/market_information_cached/").build()
    ).execute().use { response ->
        val list = JSONArray(response.body!!.string())
        (0 until list.length()).map { list.getJSONObject(it) }.first { it.getString("symbol") == symbol }
    }

    @Test
    fun theScreenShowsTheMarketTheServerGives() {
        TestServer.server
        Constants.isInternetConnection = true
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailsMarketActivity::class.java)
            .putExtra("marketSymbol", "USDT_IRT")
            .putExtra("isSpotMarket", true)
        val screen = Robolectric.buildActivity(DetailsMarketActivity::class.java, intent).setup().get()
        val details = screen.binding.inLayoutMarket
        assertEquals(MarketDetailsSource.SPOT, await { screen.currentMarketState }.source)
        assertEquals("USDT", details.marketInfo.targetCurrency.text.toString())

        val price = await { details.tvPriceCurrencyValue.text.toString().takeIf { it.any(Char::isDigit) } }
        val market = serverMarket("USDT_IRT")
        // the last price the server traded at, within its day's range
        val shown = BigDecimal(price.replace(",", ""))
        assertTrue(shown > BigDecimal.ZERO)
        assertTrue(shown <= BigDecimal(market.getString("high")).max(BigDecimal(market.getString("price"))))
        assertTrue(shown >= BigDecimal(market.getString("low")).min(BigDecimal(market.getString("price"))))
    }

    @Test
    fun buyingFromTheDetailsHandsTheMarketBackToTheTradeTab() {
        TestServer.server
        Constants.isInternetConnection = true
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailsMarketActivity::class.java)
            .putExtra("marketSymbol", "USDT_IRT")
        val controller = Robolectric.buildActivity(DetailsMarketActivity::class.java, intent).setup()
        val screen = controller.get()
        await { screen.currentMarketState }
        screen.binding.inLayoutMarket.sellBuyButtons.buyButton.performClick()
        val result = shadowOf(screen).resultIntent
        assertEquals("USDT_IRT", result.getStringExtra("marketSymbol"))
        assertEquals("SPOT", result.getStringExtra("MARKET_TYPE"))
        assertEquals("Buy", result.getStringExtra("sideType"))
    }

    private fun open(symbol: String, marketType: String) = Robolectric.buildActivity(
        DetailsMarketActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), DetailsMarketActivity::class.java)
            .putExtra("marketSymbol", symbol).putExtra("MARKET_TYPE", marketType)
    ).setup().get()

    @Test
    fun aFuturesRequestForAMarketWithoutFuturesFallsBackToSpot() {
        TestServer.server
        val state = await { open("USDT_IRT", "FUTURES").currentMarketState }
        assertEquals(MarketDetailsSource.SPOT, state.source)
        assertEquals("USDT_IRT", state.symbol)
    }
}
