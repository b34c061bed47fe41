/*
 * Renders DetailsPage for BTC_USDT inside MarketPagesHost, after filling the currency database the
 * page reads. It then waits until both the server's best bid and best ask appear, formatted as the
 * page shows them. Finally it taps the sell button and checks the single route that was recorded,
 * which carries the market and startTab=1.
 */
package com.lorrinia.market.presentation.details_page

import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.gson.JsonParser
import androidx.room.Room
import com.lorrinia.extfunctions.currency.data.CurrencyApi
import com.lorrinia.extfunctions.currency.data.CurrencyRepositoryImpl
import com.lorrinia.extfunctions.currency.data.database.CurrencyDatabase
import com.lorrinia.market.presentation.MarketPagesHost
import com.lorrinia.testing.TestServer
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Compose details page of one market: the stand-in's order book, and its sell button opening the market page on the sell tab. */
@RunWith(RobolectricTestRunner::class)
class DetailsPageTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun showsTheServersOrderBookAndItsSellButtonOpensTheSellTab() {
        val server = TestServer.server
        val app = RuntimeEnvironment.getApplication()
        val host = MarketPagesHost()
        // The markets in the app's currency database (the main screen refreshes it on resume), whose price precision the order book reads
        val db = Room.databaseBuilder(app, CurrencyDatabase::class.java, "currency_v2").build()
        // The refresh completes before setContent, so the order book has the price precision when
        // it first loads.
        runBlocking { CurrencyRepositoryImpl(TestServer.appRetrofit().create(CurrencyApi::class.java), db.currencyDao()).refreshCurrencies() }

        host.activity.setContent { DetailsPage(host.navigator, marketSymbol = "BTC_USDT") }

        // The stand-in's best bid and best ask, written to the market's price precision (2 for BTC_USDT), the page's step before one is picked
        val book = JsonParser.parseString(OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "r/api/order_book/?symbol=BTC_USDT").build())
            .execute().body!!.string()).asJsonObject
        // Locale.US with exactly two decimals gives grouping commas and a fixed fraction: 60123.5
        // becomes "60,123.50".
        val format = NumberFormat.getNumberInstance(Locale.US).apply { minimumFractionDigits = 2; maximumFractionDigits = 2 }
        // The best bid is the highest bid price and the best ask is the lowest ask price; both are
        // read as doubles before formatting.
        val bestBid = format.format(book.getAsJsonArray("bids").maxOf { it.asJsonObject["price"].asDouble })
        val bestAsk = format.format(book.getAsJsonArray("asks").minOf { it.asJsonObject["price"].asDouble })
        // The wait ends only when both texts are present, up to 15 seconds.
        compose.waitUntil(15_000) {
            listOf(bestBid, bestAsk).all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }
        }

        // The button is found by its exact text, parentheses included.
        compose.onNodeWithText(")فروش(").performClick()
        assertEquals(listOf("market_page?startTab=1&symbolCurrency=BTC_USDT"), host.routes)
    }
}
