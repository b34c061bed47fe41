/*
 * Builds TradeOrderBookViewModel by hand from the real order-book repository, its four use cases,
 * an in-memory currency database and the test server's client. It then compares the view model's
 * buy list with an expectation computed separately from the server's raw order-book JSON. The
 * currency table is refreshed first because the repository is handed the same dao. The symbol,
 * tab, side and step are all set before collectOrderBookData starts, and the test waits until the
 * buy list is no longer loading before it reads anything.
 */
package com.lorrinia.market.order_book.presentation

import androidx.room.Room
import com.google.gson.JsonParser
import com.lorrinia.extfunctions.currency.data.CurrencyApi
import com.lorrinia.extfunctions.currency.data.CurrencyRepositoryImpl
import com.lorrinia.extfunctions.currency.data.database.CurrencyDatabase
import com.lorrinia.extfunctions.di.AppModule
import com.lorrinia.extfunctions.getSharedPreferencesInstance
import com.lorrinia.extfunctions.main_class.SellOrBuy
import com.lorrinia.extfunctions.order_book.data.OrderBookApi
import com.lorrinia.extfunctions.order_book.data.OrderBookRepositoryImpl
import com.lorrinia.extfunctions.order_book.data.OrderBookSocketClient
import com.lorrinia.extfunctions.order_book.domain.AggregateAmountsUseCase
import com.lorrinia.extfunctions.order_book.domain.GetOrderBookAmountUnitUseCase
import com.lorrinia.extfunctions.order_book.domain.GetSortedOrderBookListUseCase
import com.lorrinia.extfunctions.order_book.domain.IsUserOrderUseCase
import com.lorrinia.extfunctions.setSharedPreferences
import com.lorrinia.market.enums_class.TabState
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.waitUntil
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The spot page's order book: the stand-in's depth through the app's repository, grouped by the chosen step. */
@RunWith(RobolectricTestRunner::class)
class TradeOrderBookViewModelTest {

    @Test
    fun showsTheServersBidsGroupedByTheAggregationStep() {
        val app = RuntimeEnvironment.getApplication()
        val server = TestServer.server
        // Shared preferences are installed first, before any of the objects built below can read
        // them.
        setSharedPreferences(getSharedPreferencesInstance(app))
        val gson = AppModule.provideGson()
        val client = TestServer.appClient()
        val retrofit = TestServer.appRetrofit(client)
        // The in-memory database starts empty on every run; main-thread queries are allowed
        // because the refresh below runs under runBlocking on the test thread.
        val dao = Room.inMemoryDatabaseBuilder(app, CurrencyDatabase::class.java).allowMainThreadQueries().build().currencyDao()
        // runBlocking returns only after the currencies are stored, so the repository built on the
        // next line sees a filled table.
        runBlocking { CurrencyRepositoryImpl(retrofit.create(CurrencyApi::class.java), dao).refreshCurrencies() }
        // The socket client and the REST API share one OkHttp client; the dao is the one that was
        // just filled.
        val repository = OrderBookRepositoryImpl(OrderBookSocketClient(client, gson), retrofit.create(OrderBookApi::class.java), dao)
        val viewModel = TradeOrderBookViewModel(
            repository, AggregateAmountsUseCase(), GetOrderBookAmountUnitUseCase(),
            GetSortedOrderBookListUseCase(), IsUserOrderUseCase()
        )

        // Step 100 groups prices by whole hundreds; the expectation below is computed with the
        // same value.
        val step = BigDecimal("100")
        viewModel.onSymbolSelected("BTC_USDT")
        viewModel.onOrderTypeChanged(TabState.LIMIT)
        viewModel.onSellOrBuyChanged(SellOrBuy.ALL)
        viewModel.onAggregationOrderChanged(step)
        // Collection starts only after all the settings above are in place, so the first list it
        // produces is already grouped by 100.
        viewModel.collectOrderBookData()
        waitUntil { viewModel.buyList.value?.isLoading == false }

        // The stand-in's bids, as a client of it sees them, grouped the way a buyer reads the book:
        // each price down to the step below it, the best group first.
        val body = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "r/api/order_book/?symbol=BTC_USDT").build())
            .execute().body!!.string()
        // For each price, FLOOR division by the step, times the step, gives the group's lower
        // bound: 60234.5 → 602 → 60200. Bids at 60210 and 60290 both land in 60200 and their
        // amounts are summed. Sorting with reverseOrder puts the highest price, the best bid,
        // first.
        val expected = JsonParser.parseString(body).asJsonObject.getAsJsonArray("bids")
            .map { it.asJsonObject }
            .groupBy { BigDecimal(it["price"].asString).divide(step, 0, RoundingMode.FLOOR).multiply(step) }
            .mapValues { (_, levels) -> levels.sumOf { BigDecimal(it["amount"].asString) } }
            .toSortedMap(reverseOrder())
        // The wait above guarantees that a value exists, so the !! cannot fail here.
        val shown = viewModel.buyList.value!!.items
        assertTrue(shown.isNotEmpty())
        // Both sides are stripped because BigDecimal.equals compares scale: 60200 and 60200.00 are
        // unequal until stripped. Only the first shown.size groups are compared, since the view
        // model may show fewer groups than the server has.
        assertEquals(expected.keys.take(shown.size).map { it.stripTrailingZeros() }, shown.map { it.price.stripTrailingZeros() })
        // compareTo is used for the same scale reason; it checks that the best group's summed
        // amount matches.
        assertEquals(0, expected.values.first().compareTo(shown.first().amount))
        // The list never exceeds the row count of the LIMIT tab.
        assertTrue(shown.size <= TabState.LIMIT.orderBookCount)
    }
}
