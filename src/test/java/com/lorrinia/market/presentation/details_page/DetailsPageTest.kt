package com.lorrinia.market.presentation.details_page

import android.content.Context
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavOptionsBuilder
import com.google.gson.JsonParser
import androidx.room.Room
import com.lorrinia.extfunctions.CommonHttpHandleError
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.Error550Interceptor
import com.lorrinia.extfunctions.currency.data.CurrencyApi
import com.lorrinia.extfunctions.currency.data.CurrencyRepositoryImpl
import com.lorrinia.extfunctions.currency.data.database.CurrencyDatabase
import com.lorrinia.extfunctions.di.AppModule
import com.lorrinia.extfunctions.setToken
import com.lorrinia.market.repository.FavRepository
import com.lorrinia.market.repository.MarketRepository
import com.lorrinia.market.repository.OrderBookRepository
import com.lorrinia.market.repository.OrdersRepository
import com.lorrinia.market.viewmodel.DrawerChangeMarketViewModel
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.testing.HiltHostActivity
import com.lorrinia.testing.TestServer
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import com.ramcosta.composedestinations.spec.Direction
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
        val prefs = app.getSharedPreferences("test", Context.MODE_PRIVATE)
        com.lorrinia.extfunctions.sharedPreferences = prefs
        com.lorrinia.utils.sharedPreferences = prefs
        setToken(server.token())
        Constants.isInternetConnection = true
        // The markets in the app's currency database (the main screen refreshes it on resume), whose price precision the order book reads
        val retrofit = AppModule.provideRetrofit(AppModule.provideOkHttpClient(app, CommonHttpHandleError(), Error550Interceptor(app)), AppModule.provideGson())
        val db = Room.databaseBuilder(app, CurrencyDatabase::class.java, "currency_v2").build()
        runBlocking { CurrencyRepositoryImpl(retrofit.create(CurrencyApi::class.java), db.currencyDao()).refreshCurrencies() }
        val host = Robolectric.buildActivity(HiltHostActivity::class.java).setup().get()
        // The page's two view models of no Hilt component, in the host's store where its hiltViewModel() calls find them
        ViewModelProvider(host.viewModelStore, viewModelFactory {
            initializer { MarketViewModel(MarketRepository(), OrdersRepository(), OrderBookRepository()) }
            initializer { DrawerChangeMarketViewModel(MarketRepository(), FavRepository(), OrdersRepository()) }
        }).run { get(MarketViewModel::class.java); get(DrawerChangeMarketViewModel::class.java) }
        val routes = mutableListOf<String>()
        val navigator = object : DestinationsNavigator by EmptyDestinationsNavigator {
            override fun navigate(direction: Direction, onlyIfResumed: Boolean, builder: NavOptionsBuilder.() -> Unit) {
                routes += direction.route
            }
        }

        host.setContent { DetailsPage(navigator, marketSymbol = "BTC_USDT") }

        // The stand-in's best bid and best ask, written to the market's price precision (2 for BTC_USDT), the page's step before one is picked
        val book = JsonParser.parseString(OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "r/api/order_book/?symbol=BTC_USDT").build())
            .execute().body!!.string()).asJsonObject
        val format = NumberFormat.getNumberInstance(Locale.US).apply { minimumFractionDigits = 2; maximumFractionDigits = 2 }
        val bestBid = format.format(book.getAsJsonArray("bids").maxOf { it.asJsonObject["price"].asDouble })
        val bestAsk = format.format(book.getAsJsonArray("asks").minOf { it.asJsonObject["price"].asDouble })
        compose.waitUntil(15_000) {
            listOf(bestBid, bestAsk).all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }
        }

        compose.onNodeWithText(")فروش(").performClick()
        assertEquals(listOf("market_page?startTab=1&symbolCurrency=BTC_USDT"), routes)
    }
}
