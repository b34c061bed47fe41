/*
 * Renders the Compose OrderBookList in a Robolectric activity and checks the numbers it shows. The
 * first test builds OrderBookListViewModel over real repositories on the test server and fills the
 * currency table first. It sets a precision step of 10 and expects each bid price, floored to that
 * step, among the nodes. The second test replaces the order-book repository with one that emits a
 * single fixed book, to check amount formatting. In both tests, MarketViewModel comes from
 * AppModule's providers and is not tied to the test server.
 */
package com.lorrinia.market.presentation.tab

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.room.Room
import com.google.gson.JsonParser
import com.lorrinia.di.AppModule
import com.lorrinia.extfunctions.currency.data.CurrencyApi
import com.lorrinia.extfunctions.currency.data.CurrencyRepositoryImpl
import com.lorrinia.extfunctions.currency.data.database.CurrencyDatabase
import com.lorrinia.extfunctions.order_book.data.OrderBookApi
import com.lorrinia.extfunctions.order_book.data.OrderBookRepositoryImpl
import com.lorrinia.extfunctions.order_book.data.OrderBookSocketClient
import com.lorrinia.extfunctions.order_book.domain.OrderBookDomainModel
import com.lorrinia.extfunctions.order_book.domain.OrderBookListItemDomainModel
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.market.viewmodel.OrderBookListViewModel
import com.lorrinia.market_tmp.data.remote.api.MarketAPI
import com.lorrinia.market_tmp.data.repository.MarketRepository
import com.lorrinia.market_tmp.data.repository.OrderBookRepository
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.waitUntil
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Compose market page's order book: the stand-in's bids, grouped by the step picked in the precision sheet. */
@RunWith(RobolectricTestRunner::class)
class OrderBookListTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun showsTheServersBidsGroupedByThePickedStep() {
        val app = RuntimeEnvironment.getApplication()
        val server = TestServer.server
        // Both modules' isInternetConnection flags are set true before any repository or view
        // model is built.
        com.lorrinia.extfunctions.Constants.isInternetConnection = true
        com.lorrinia.application.Constants.isInternetConnection = true
        val gson = com.lorrinia.extfunctions.di.AppModule.provideGson()
        val client = TestServer.appClient()
        val retrofit = TestServer.appRetrofit(client)
        val dao = Room.inMemoryDatabaseBuilder(app, CurrencyDatabase::class.java).allowMainThreadQueries().build().currencyDao()
        // The currency table is filled from the server before the same dao is handed to
        // OrderBookRepositoryImpl below.
        runBlocking { CurrencyRepositoryImpl(retrofit.create(CurrencyApi::class.java), dao).refreshCurrencies() }
        val api = TestServer.api<MarketAPI>()
        val orderBookVM = OrderBookListViewModel(
            OrderBookRepository(api), MarketRepository(api),
            OrderBookRepositoryImpl(OrderBookSocketClient(client, gson), retrofit.create(OrderBookApi::class.java), dao)
        )
        val marketVM = MarketViewModel(AppModule.provideMarketRepository(), AppModule.provideOrdersRepository(), AppModule.provideOrderBookRepository())
        // The view model is initialised for BTC_USDT before the content is set, so the list
        // composes against a started symbol.
        orderBookVM.initViewModel("BTC_USDT")

        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            .setContent { OrderBookList(orderBookVM, marketVM, selectTypeMarket = {}, selectPrecision = {}) }
        // The precision is changed only after the first bid load has finished, so the change
        // applies to loaded data.
        waitUntil { !orderBookVM.orderBookBuyLiveData.value.isLoading }
        // what a tap on the step 10 row of the precision sheet does
        orderBookVM.precisionOrders.value = BigDecimal.TEN
        orderBookVM.changePrecisionOrders.value = true
        orderBookVM.refreshChangePrecision.value = true

        // The stand-in's bids as a client of it sees them, each price down to the step below it, best first.
        val body = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "r/api/order_book/?symbol=BTC_USDT").build())
            .execute().body!!.string()
        // US grouping with no fraction digits, so 61230 prints as "61,230".
        val format = NumberFormat.getNumberInstance(Locale.US).apply { maximumFractionDigits = 0 }
        // Each price is floored to its multiple of 10: 61234.5 becomes 6123 and then 61230.
        // Duplicates merge, and the seven highest are the expected labels.
        val expected = JsonParser.parseString(body).asJsonObject.getAsJsonArray("bids")
            .map { BigDecimal(it.asJsonObject["price"].asString).divide(BigDecimal.TEN, 0, RoundingMode.FLOOR).multiply(BigDecimal.TEN) }
            .distinct().sortedDescending().take(7).map { format.format(it) }
        // Guards against an empty bid list, which would make the check below pass with nothing
        // checked.
        assertTrue(expected.isNotEmpty())
        // Each expected label must match at least one node's whole text. onAllNodesWithText
        // compares full text unless told otherwise.
        waitUntil { expected.all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } }
        assertTrue(expected.all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() })
    }

    /** An amount in thousands is shortened to two decimals and a suffix; a later small amount keeps its own decimals. */
    @Test
    fun aSmallAmountKeepsItsDecimalsAfterAnAmountInThousands() {
        // Two one-level lists: an amount of 0.125 at price 99, and an amount of 2500 at price 101.
        val book = OrderBookDomainModel("100", 0, 3, listOf(OrderBookListItemDomainModel(BigDecimal("99"), BigDecimal("0.125"))),
            listOf(OrderBookListItemDomainModel(BigDecimal("101"), BigDecimal("2500"))))
        val api = TestServer.api<MarketAPI>()
        val orderBookVM = OrderBookListViewModel(OrderBookRepository(api), MarketRepository(api),
            object : com.lorrinia.extfunctions.order_book.domain.OrderBookRepository {
                // The anonymous repository emits only this book, so the order book shown comes
                // from no socket or server.
                override suspend fun getOrderBookFlow(symbol: String) = flowOf(book)
            })
        val marketVM = MarketViewModel(AppModule.provideMarketRepository(), AppModule.provideOrdersRepository(), AppModule.provideOrderBookRepository())

        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            .setContent { OrderBookList(orderBookVM, marketVM, selectTypeMarket = {}, selectPrecision = {}) }
        // 2500 is expected as "2.50K". Once that shows, 0.125 must still appear with all three of
        // its decimals.
        waitUntil { compose.onAllNodesWithText("2.50K").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(compose.onAllNodesWithText("0.125").fetchSemanticsNodes().isNotEmpty())
    }
}
