/*
 * Builds FuturesPositionsViewModel from real repositories that share one OkHttp client and one
 * Retrofit aimed at the test server. It checks closing a position, saving stop-loss and
 * take-profit prices, and cancelling an order, each by reading the server back through
 * FuturesPositionRepositoryImpl. Every view model action completes later, so the test polls its
 * LiveData before querying. The last test calls GetFuturesPositionsUseCase.getLiquidPrice directly
 * with chosen numbers.
 */
package com.lorrinia.futures.position.presentation.viewmodels

import android.app.Application
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.di.AppModule
import com.lorrinia.extfunctions.futures.cancelorder.data.FuturesCancelOrderApi
import com.lorrinia.extfunctions.futures.cancelorder.data.FuturesCancelOrderRepositoryImpl
import com.lorrinia.extfunctions.getSharedPreferencesInstance
import com.lorrinia.extfunctions.setSharedPreferences
import com.lorrinia.extfunctions.setToken
import com.lorrinia.futures.markets.core.FuturesMarketsModule
import com.lorrinia.futures.markets.data.FuturesMarketsApi
import com.lorrinia.futures.markets.data.FuturesMarketsPricesSocketClient
import com.lorrinia.futures.markets.data.FuturesMarketsRepositoryImpl
import com.lorrinia.futures.position.data.FuturesPositionApi
import com.lorrinia.futures.position.data.FuturesPositionRepositoryImpl
import com.lorrinia.futures.position.domain.model.FuturesTriggerSource
import com.lorrinia.futures.position.domain.model.PositionType
import com.lorrinia.futures.position.domain.usecases.GetFuturesPositionsUseCase
import com.lorrinia.futures.trade.data.FuturesTradeApi
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderRequestModel
import com.lorrinia.futures.wallet.data.FuturesWalletApi
import com.lorrinia.futures.wallet.data.FuturesWalletRepositoryImpl
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.await
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** The positions and active orders view model with its real repositories, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FuturesPositionsViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var retrofit: Retrofit
    private lateinit var positions: FuturesPositionRepositoryImpl
    private lateinit var useCase: GetFuturesPositionsUseCase
    private lateinit var viewModel: FuturesPositionsViewModel

    @Before
    fun setUp() {
        setSharedPreferences(getSharedPreferencesInstance(app))
        Constants.isInternetConnection = true
        val gson = AppModule.provideGson()
        // The one client serves both Retrofit and the price socket client, so REST and socket
        // traffic go through the same configuration.
        val client = TestServer.appClient()
        retrofit = TestServer.appRetrofit(client)
        positions = FuturesPositionRepositoryImpl(retrofit.create(FuturesPositionApi::class.java))
        val markets = FuturesMarketsRepositoryImpl(
            retrofit.create(FuturesMarketsApi::class.java),
            FuturesMarketsModule.provideDao(FuturesMarketsModule.provideDatabase(app)),
            FuturesMarketsPricesSocketClient(client, gson)
        )
        // The use case is kept in a field so the liquidation test can call it without the view
        // model.
        useCase = GetFuturesPositionsUseCase(positions, FuturesWalletRepositoryImpl(retrofit.create(FuturesWalletApi::class.java)), markets)
        viewModel = FuturesPositionsViewModel(
            useCase,
            positions,
            FuturesCancelOrderRepositoryImpl(retrofit.create(FuturesCancelOrderApi::class.java)),
            markets
        )
    }

    /**
     * Returns null when the signed-in user has no open position in the symbol. runBlocking is
     * needed because the repository call suspends.
     */
    private fun openPosition(symbol: String) = runBlocking {
        positions.getFuturesPosition().futurePositionItemModels.orEmpty().firstOrNull { it.marketSymbol == symbol }
    }

    @Test
    fun closingAPositionRemovesItOnTheServer() {
        setToken(TestServer.server.tokenOf(3))
        viewModel.closePosition("BTC_USDT")
        // takeIf yields null until a Success arrives, so Loading or any other state keeps await
        // polling.
        await { viewModel.getClosePositionLiveData().value?.peekContent()?.takeIf { it is DataState.Success } }
        assertEquals(null, openPosition("BTC_USDT"))
    }

    @Test
    fun stopLossAndTakeProfitAreSavedOnThePosition() {
        setToken(TestServer.server.tokenOf(4))
        val position = openPosition("ETH_USDT")!!
        // The position id comes first, then 3300 as the stop-loss, 2800 as the take-profit, and
        // the stop-loss and take-profit trigger sources in that order, as the assertions below
        // confirm.
        viewModel.setSltp(position.id!!, "3300", "2800", FuturesTriggerSource.CURRENT_PRICE, FuturesTriggerSource.MARK_PRICE)
        // Any state other than Loading ends the wait. The values read back from the server, not
        // the LiveData, decide the result.
        await { viewModel.getSltpPriceStateLiveData().value?.takeIf { it !is DataState.Loading } }
        val saved = openPosition("ETH_USDT")!!.triggerPricesModel!!
        assertEquals(0, saved.slPrice!!.toBigDecimal().compareTo("3300".toBigDecimal()))
        assertEquals(0, saved.tpPrice!!.toBigDecimal().compareTo("2800".toBigDecimal()))
        assertEquals(FuturesTriggerSource.MARK_PRICE, saved.tpTriggerSource)
    }

    @Test
    fun cancellingAnActiveOrderTakesItOffTheList() = runBlocking {
        val token = TestServer.server.token()
        setToken(token)
        retrofit.create(FuturesTradeApi::class.java)
            .submitOrder(token, FuturesTradeOrderRequestModel("0.01", "ETH_USDT", "Limit", "2000", "Buy"))
        val order = positions.getFuturesActiveOrders().first { it.getMarketSymbol() == "ETH_USDT" && it.price?.toBigDecimal()?.compareTo("2000".toBigDecimal()) == 0 }
        viewModel.cancelOrder(order.orderId, "Limit")
        await { viewModel.getCancelOrderLiveData().value?.peekContent()?.takeIf { it !is DataState.Loading } }
        // runBlocking is nested inside the test's own runBlocking, which is allowed because the
        // inner call simply blocks on the same thread.
        assertTrue(runBlocking { positions.getFuturesActiveOrders() }.none { it.orderId == order.orderId })
    }

    @Test
    fun aWholeNumberCreditGivesTheLiquidationPriceItsFraction() {
        setToken(TestServer.server.tokenOf(4))
        // a long at 100 of amount 2, credit 50 and maintenance 10: (-40 / 200 + 1) * 100 = 80
        val long = openPosition("ETH_USDT")!!.copy(amount = "2", usdtAverageEntryPrice = "100", positionType = PositionType.LONG, pnl = null, marketRules = null)
        // A division kept at whole-number scale would turn -40/200 into 0 and give 100. The
        // expected 80 shows that the fraction -0.2 must survive.
        assertEquals("80", useCase.getLiquidPrice(long, "50".toBigDecimal(), "0".toBigDecimal(), "10".toBigDecimal())!!.toPlainString())
    }
}
