package com.lorrinia.market.presentation

import android.content.Context
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavOptionsBuilder
import com.google.gson.JsonParser
import com.lorrinia.extfunctions.Constants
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
import java.math.BigDecimal
import java.math.RoundingMode
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Compose market page for one market: its header shows the stand-in's day change, its chart icon opens the details page. */
@RunWith(RobolectricTestRunner::class)
class MarketPageTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun showsTheMarketsDayChangeAndOpensItsDetails() {
        val server = TestServer.server
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
        com.lorrinia.extfunctions.sharedPreferences = prefs
        com.lorrinia.utils.sharedPreferences = prefs
        setToken(server.token())
        Constants.isInternetConnection = true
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

        host.setContent { MarketPage(navigator, symbolCurrency = "ETH_USDT") }

        // The day change of ETH_USDT as the stand-in reports it, cut to two decimals
        val body = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "r/plots/market_information_cached/").build())
            .execute().body!!.string()
        val info = JsonParser.parseString(body).asJsonArray.map { it.asJsonObject }.first { it["symbol"].asString == "ETH_USDT" }
        val open = BigDecimal(info["open"].asString)
        val change = BigDecimal(info["price"].asString).subtract(open).multiply(BigDecimal(100)).divide(open, 2, RoundingMode.DOWN)
        compose.waitUntil(15_000) { compose.onAllNodesWithText("${change.stripTrailingZeros().toPlainString()}%").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithContentDescription("barchart").performClick()
        assertEquals(listOf("details_page?symbolCurrency=ETH_USDT"), routes)
    }
}
