package com.lorrinia.market.viewmodel

import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.SideType
import com.lorrinia.market_tmp.data.remote.api.MarketAPI
import com.lorrinia.market_tmp.data.repository.MarketRepository
import com.lorrinia.market_tmp.data.repository.OrderBookRepository
import com.lorrinia.market_tmp.domain.OrderTypeRequest
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.idle
import com.lorrinia.testing.waitUntil
import java.time.Duration
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/** The trade page's order book view model hands its callbacks to the broadcast socket listener in the listener's order
 *  (market information, trade, reconnect): a trade made on the server reaches the page's last price through the socket. */
@RunWith(RobolectricTestRunner::class)
class OrderBookSocketTest {

    private lateinit var api: MarketAPI

    @Before
    fun signIn() {
        TestServer.signIn()
        Constants.isInternetConnection = true
        api = TestServer.api<MarketAPI>()
    }

    @Test
    fun aTradeOnTheServerReachesTheLastPriceThroughTheBroadcastSocket() {
        val viewModel = viewModel()
        viewModel.initViewModel("BTC_USDT")
        // the recent trades are read once over REST; what changes after that comes through the socket
        waitUntil { viewModel.recentlyTradeList.value?.loading == false }
        val before = viewModel.priceOfLastTradeValue.value!!.lastPrice
        Thread.sleep(1000)

        val placed = buy()
        assertTrue(placed is DataState.Success)
        waitUntil { viewModel.priceOfLastTradeValue.value!!.lastPrice != before }
        assertTrue(viewModel.priceOfLastTradeValue.value!!.lastPrice > 0.0)
        assertEquals("BTC_USDT", viewModel.priceOfLastTradeValue.value!!.symbol)
        viewModel.onPause()
    }

    /** A broadcast socket that fails to connect is opened again once the server can be reached, and trades come through it. */
    @Test
    fun aFailedBroadcastSocketIsOpenedAgain() {
        val viewModel = viewModel()
        val server = System.getProperty("lorrinia.server")
        // a closed port: the socket's connection fails after the coroutine that opened it has ended
        System.setProperty("lorrinia.server", "http://127.0.0.1:1/")
        viewModel.initViewModel("BTC_USDT")
        Thread.sleep(1000)
        System.setProperty("lorrinia.server", server)
        // past the reconnect's two-second pause, then time for the new socket to subscribe
        idle(Duration.ofSeconds(3))
        Thread.sleep(1500)
        val before = viewModel.priceOfLastTradeValue.value!!.lastPrice

        buy()
        assertTrue(waitUntil { viewModel.priceOfLastTradeValue.value!!.lastPrice != before })
        viewModel.onPause()
    }

    private fun viewModel() = OrderBookListViewModel(OrderBookRepository(api), MarketRepository(api),
        object : com.lorrinia.extfunctions.order_book.domain.OrderBookRepository {
            override suspend fun getOrderBookFlow(symbol: String) = kotlinx.coroutines.flow.emptyFlow<Nothing>()
        })

    private fun buy() = runBlocking {
        MarketRepository(api).submitMarketOrder(
            OrderTypeRequest.Market(BigDecimal("0.001"), SideType.BUY, null, 1L, MarketType.SPOT)
        ).last()
    }

    /** Whether the page's recent trades start with the server's newest trades, each once. */
    private fun showsServerTrades(viewModel: OrderBookListViewModel): Boolean {
        val server = runBlocking { api.getRecentlyTrade("BTC_USDT").body()!!.trades }.take(10)
        val shown = viewModel.recentlyTradeList.value?.list.orEmpty().take(10)
        return shown.map { listOf(it.price, it.amount, it.side, it.updated) } == server.map { listOf(it.price, it.amount, it.side, it.updated) }
    }

    /** Two trades whose frames arrive before the main thread shows the first both land in the recent trades. */
    @Test
    fun twoTradesArrivingTogetherBothShowInTheRecentTrades() {
        val viewModel = viewModel()
        viewModel.initViewModel("BTC_USDT")
        waitUntil { viewModel.recentlyTradeList.value?.loading == false }
        Thread.sleep(1000)
        buy()
        buy()
        // both frames come in while the main looper does not run
        Thread.sleep(1000)
        assertTrue(waitUntil(5) { showsServerTrades(viewModel) })
        viewModel.onPause()
    }

    /** A resume right after the page opened the market opens one broadcast socket, so each trade shows once. */
    @Test
    fun aResumeRightAfterOpeningTheMarketShowsEachTradeOnce() {
        val viewModel = viewModel()
        viewModel.initViewModel("BTC_USDT")
        viewModel.onResume()
        waitUntil { viewModel.recentlyTradeList.value?.loading == false }
        Thread.sleep(1500)
        buy()
        Thread.sleep(1000)
        assertTrue(waitUntil(5) { showsServerTrades(viewModel) })
        viewModel.onPause()
    }

    /** A live trade on the margin page (not spot) keeps the list marked as not spot. */
    @Test
    fun aLiveTradeKeepsTheMarginListNotSpot() {
        val viewModel = viewModel()
        viewModel.initViewModel("BTC_USDT", false)
        waitUntil { viewModel.recentlyTradeList.value?.loading == false }
        Thread.sleep(1000)
        val size = viewModel.recentlyTradeList.value!!.list!!.size
        buy()
        assertTrue(waitUntil { viewModel.recentlyTradeList.value!!.list!!.size > size })
        assertFalse(viewModel.recentlyTradeList.value!!.isSpot)
        viewModel.onPause()
    }

    /** Opening another market while the first one's trades still load shows no error for the new market. */
    @Test
    fun switchingMarketWhileTradesLoadShowsNoError() {
        val viewModel = viewModel()
        val errors = mutableListOf<Any>()
        viewModel.recentlyTradeList.observeForever { state -> state.errorType?.let { errors += it } }
        viewModel.initViewModel("BTC_USDT")
        viewModel.initViewModel("ETH_USDT")
        assertTrue(waitUntil { viewModel.recentlyTradeList.value?.loading == false })
        assertEquals(emptyList<Any>(), errors)
        viewModel.stop()
    }
}
