/*
 * Builds futures view models on real repositories over a Retrofit client for the test server;
 * shared preferences and the connection flag are set before each test. The done-orders test first
 * places a market order through the trade API so the server has a filled order to list, then
 * collects the view model's state flow. The bonus test uses a different trader's token and reads
 * walletBonuses. A third test parses one order from JSON to check its fill percentage.
 */
package com.lorrinia.extfunctions.futures

import android.app.Application
import com.google.gson.Gson
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.futures.bonus.BonusViewModel
import com.lorrinia.extfunctions.futures.bonus.data.BonusRepositoryImpl
import com.lorrinia.extfunctions.futures.data.FuturesCoreApi
import com.lorrinia.extfunctions.futures.data.FuturesCoreRepositoryImpl
import com.lorrinia.extfunctions.futures.domain.model.OrderState
import com.lorrinia.extfunctions.futures.domain.model.doneorder.DoneOrderItem
import com.lorrinia.extfunctions.futures.presentation.FuturesDoneOrderViewModel
import com.lorrinia.extfunctions.getSharedPreferencesInstance
import com.lorrinia.extfunctions.setSharedPreferences
import com.lorrinia.extfunctions.setToken
import com.lorrinia.futures.trade.data.FuturesTradeApi
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderRequestModel
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.await
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** The done orders page and the bonuses sheet through their view models and real repositories, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FuturesDoneOrdersAndBonusesTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var retrofit: Retrofit

    @Before
    fun setUp() {
        setSharedPreferences(getSharedPreferencesInstance(app))
        Constants.isInternetConnection = true
        retrofit = TestServer.appRetrofit()
    }

    @Test
    fun aFilledMarketOrderIsListedAmongTheDoneOrders() {
        // The same token authenticates the direct submit call and, through setToken, the view
        // model's requests.
        val token = TestServer.server.token()
        setToken(token)
        // Placed synchronously so the order exists before the view model first loads.
        runBlocking {
            retrofit.create(FuturesTradeApi::class.java)
                .submitOrder(token, FuturesTradeOrderRequestModel("0.01", "BTC_USDT", "Market", null, "Buy"))
        }
        val viewModel = FuturesDoneOrderViewModel(FuturesCoreRepositoryImpl(retrofit.create(FuturesCoreApi::class.java)))
        var latest: DataState<List<DoneOrderItem>?> = DataState.Loading
        // Unconfined runs the collector on the calling thread up to its first suspension, so
        // latest updates without another dispatcher; the finally block cancels it so it cannot
        // outlive the test.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { viewModel.doneOrdersStateFlow.collect { latest = it } }
        try {
            val orders = await { (latest as? DataState.Success)?.data }
            val order = orders.single { it.baseCurrency?.symbol == "BTC" }
            // compareTo ignores scale, so a filled amount written as 0.0100 still equals 0.01.
            assertEquals(0, order.filledAmount!!.toBigDecimal().compareTo("0.01".toBigDecimal()))
            assertEquals(OrderState.FILLED, order.state)

            // "only this market" keeps the orders of the market in view
            viewModel.setCurrentMarketSymbol("ETH_USDT")
            viewModel.onChangeOnlyCurrentMarket(true)
            // The list is expected to become empty, because the only order is on BTC_USDT.
            await { (latest as? DataState.Success)?.data?.takeIf { it.isEmpty() } }
        } finally {
            scope.cancel()
        }
    }

    @Test
    fun theUnexpiredBonusesAreListedForTheWallet() {
        // Requests run as the trader that tokenOf(4) returns, not with the default token.
        setToken(TestServer.server.tokenOf(4))
        val viewModel = BonusViewModel(BonusRepositoryImpl(retrofit.create(FuturesCoreApi::class.java)))
        viewModel.checkBonuses()
        // takeIf keeps await waiting while the list is still empty.
        val bonuses = await { viewModel.walletBonuses.value.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("100"), bonuses.map { it.amount })
        assertEquals("SpecialMargin", bonuses.single().walletType)
    }

    @Test
    fun aHalfFilledOrderShowsFiftyPercent() {
        // With an amount of 2 and a filled amount of 1, 1 / 2 = 0.5, which is shown as the string
        // 50.
        val order = Gson().fromJson("""{"amount":"2","filledAmount":"1"}""", DoneOrderItem::class.java)
        assertEquals("50", order.getFillAmountPercent())
    }
}
