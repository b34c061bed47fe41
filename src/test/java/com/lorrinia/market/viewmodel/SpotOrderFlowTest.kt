/*
 * Places a limit buy through MarketRepository and confirms it in the order book over OrderBookApi.
 * It then lists and cancels the order through OrdersViewModel, checks the book again and re-lists.
 * The view model uses the same MarketAPI as the direct calls, plus a currency repository over an
 * in-memory Room database, so nothing persists between runs. Each step waits on the view-model
 * state the previous call fills before the next call is made.
 */
package com.lorrinia.market.viewmodel

import androidx.room.Room
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.currency.data.CurrencyRepositoryImpl
import com.lorrinia.extfunctions.currency.data.database.CurrencyDatabase
import com.lorrinia.extfunctions.order_book.data.OrderBookApi
import com.lorrinia.market_tmp.data.remote.api.MarketAPI
import com.lorrinia.market_tmp.data.repository.MarketRepository
import com.lorrinia.market_tmp.data.repository.OrdersRepository
import com.lorrinia.market_tmp.domain.OrderTypeRequest
import com.lorrinia.extfunctions.SideType
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.waitUntil
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Spot trading against the exchange server stand-in: a limit order placed through the spot page's repository rests in the
 *  order book, shows in the orders view model's active list and leaves both once the view model cancels it. */
@RunWith(RobolectricTestRunner::class)
class SpotOrderFlowTest {

    @Test
    fun limitOrderIsPlacedListedAndCancelled() {
        val app = RuntimeEnvironment.getApplication()
        TestServer.signIn()
        Constants.isInternetConnection = true
        val api = TestServer.api<MarketAPI>()
        val orderBook = TestServer.api<OrderBookApi>()
        // Room rejects queries on the main thread by default; this allows the test thread to use
        // the dao.
        val dao = Room.inMemoryDatabaseBuilder(app, CurrencyDatabase::class.java).allowMainThreadQueries().build().currencyDao()
        // The type of TestServer.api() here is inferred from CurrencyRepositoryImpl's parameter.
        val viewModel = OrdersViewModel(OrdersRepository(api), MarketRepository(api), CurrencyRepositoryImpl(TestServer.api(), dao), app)

        // A buy below the market (BTC_USDT trades at 60000) rests as a bid.
        val placed = runBlocking {
            MarketRepository(api).submitLimitOrder(
                OrderTypeRequest.Limit(0.001, 50.0, 50000.0, SideType.BUY, null, 1L, MarketType.SPOT)
            ).last()
        }
        assertTrue(placed is DataState.Success)
        // Prices are compared with BigDecimal.compareTo, so 50000 and 50000.0 match despite their
        // different scale, where equals would not.
        assertTrue(runBlocking { orderBook.getOrderBook("BTC_USDT") }.buyList.any { it.price.toBigDecimal().compareTo(50000.toBigDecimal()) == 0 })

        viewModel.getUserOrder(isActive = true)
        waitUntil { viewModel.userOrder.value?.list?.isNotEmpty() == true }
        // single() fails if the user has any other active order, so the account must start with
        // none open.
        val order = viewModel.userOrder.value!!.list.single()
        assertEquals("BTC_USDT", order.market_name_link)

        viewModel.cancelOrder(order, MarketType.SPOT)
        // The cancel state reporting success ends the wait, and the id it carries must be the
        // listed order's.
        waitUntil { viewModel.cancelOrder.value?.isSuccessTrade == true }
        assertEquals(order.id, viewModel.cancelOrder.value!!.id)
        // After the cancel, no bid at 50000 may remain in the book.
        assertTrue(runBlocking { orderBook.getOrderBook("BTC_USDT") }.buyList.none { it.price.toBigDecimal().compareTo(50000.toBigDecimal()) == 0 })

        // A fresh request is needed, because the state still holds the list with the cancelled
        // order.
        viewModel.getUserOrder(isActive = true)
        // The empty list counts only once isLoading is false, so a list cleared at the start of
        // the refresh is not taken as the result.
        waitUntil { viewModel.userOrder.value?.list?.isEmpty() == true && viewModel.userOrder.value?.isLoading == false }
        assertTrue(viewModel.userOrder.value!!.list.isEmpty())
    }
}
