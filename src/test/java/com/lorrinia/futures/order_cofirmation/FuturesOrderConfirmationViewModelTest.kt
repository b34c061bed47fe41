/*
 * Runs FuturesOrderConfirmationViewModel over a real FuturesTradeRepositoryImpl built on the test
 * server's Retrofit. It verifies outcomes with a FuturesPositionRepositoryImpl reading the same
 * server. Each test sets a user's token and submits through the view model. It then waits until
 * showSuccess or showError holds a value, and queries active orders or positions to see whether
 * the server's state changed.
 */
package com.lorrinia.futures.order_cofirmation

import android.app.Application
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.setToken
import com.lorrinia.futures.position.data.FuturesPositionApi
import com.lorrinia.futures.position.data.FuturesPositionRepositoryImpl
import com.lorrinia.futures.trade.data.FuturesTradeApi
import com.lorrinia.futures.trade.data.FuturesTradeRepositoryImpl
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderSide
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderType
import com.lorrinia.futures.trade.domain.use_case.FuturesTradeInputsUseCase
import com.lorrinia.futures.trade.presentation.FuturesTradeMarketState
import com.lorrinia.futures.trade.presentation.FuturesTradeViewModel
import com.lorrinia.market_tmp.data.remote.api.MarketAPI
import com.lorrinia.market_tmp.data.repository.MarginMarketRepository
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.await
import com.lorrinia.testing.startAnalytics
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The order confirmation sheet's view model with the real trade repository, against the server stand-in (the app started). */
@RunWith(RobolectricTestRunner::class)
class FuturesOrderConfirmationViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var positions: FuturesPositionRepositoryImpl
    private lateinit var viewModel: FuturesOrderConfirmationViewModel

    @Before
    fun setUp() {
        Constants.isInternetConnection = true
        // the analytics wrapper the submit logs through; nothing in the app's start sets it up yet
        startAnalytics()
        val retrofit = TestServer.appRetrofit()
        positions = FuturesPositionRepositoryImpl(retrofit.create(FuturesPositionApi::class.java))
        viewModel = FuturesOrderConfirmationViewModel(
            FuturesTradeRepositoryImpl(retrofit.create(FuturesTradeApi::class.java), MarginMarketRepository(retrofit.create(MarketAPI::class.java)))
        )
    }

    /**
     * Polls until either LiveData holds a value, then reports which one: true for success, false
     * for error. A test that expects an error still waits here, because the result is posted after
     * the submit call returns.
     */
    private fun awaitResult(): Boolean {
        await { viewModel.showSuccess.value ?: viewModel.showError.value }
        return viewModel.showSuccess.value != null
    }

    @Test
    fun aConfirmedLimitOrderRestsAmongTheActiveOrders() {
        setToken(TestServer.server.token())
        // Only the market, the two inputs, the order type and the side differ from the initial
        // state. The amount 0.05 and the price 1500 are the strings the server must end up
        // holding.
        val input = FuturesTradeInputsUseCase.INITIAL_INPUT_STATE
        val state = FuturesTradeViewModel.INITIAL_STATE.copy(
            market = FuturesTradeMarketState.INITIAL_MARKET_STATE.copy(base = "ETH", quote = "USDT"),
            amountInputState = input.copy(value = "0.05"),
            unitPriceInputState = input.copy(value = "1500"),
            orderType = FuturesTradeOrderType.LIMIT,
            orderSide = FuturesTradeOrderSide.BUY
        )
        viewModel.submitOrder(state)
        assert(awaitResult())
        // single throws if no order or more than one order is ETH_USDT at 1500, so the default
        // user must hold no other such order.
        val order = runBlocking { positions.getFuturesActiveOrders() }
            .single { it.getMarketSymbol() == "ETH_USDT" && it.price?.toBigDecimal()?.compareTo("1500".toBigDecimal()) == 0 }
        // compareTo is used instead of equals because BigDecimal equals counts scale: 0.050 and
        // 0.05 are unequal under equals but compare as 0.
        assertEquals(0, order.amount!!.toBigDecimal().compareTo("0.05".toBigDecimal()))
    }

    @Test
    fun aConfirmedMarketCloseOrderClosesThePosition() {
        setToken(TestServer.server.tokenOf(3))
        // single requires user 3 to hold exactly one BTC_USDT position. Its amount is what the
        // close order sends.
        val position = runBlocking { positions.getFuturesPosition() }.futurePositionItemModels.orEmpty()
            .single { it.marketSymbol == "BTC_USDT" }
        // the close-type sheet hands the confirmation sheet the opposite side of a long position
        viewModel.submitClosePositionOrder(position.amount!!, "BTC_USDT", FuturesTradeOrderType.MARKET, "", FuturesTradeOrderSide.SELL.key)
        assert(awaitResult())
        // Once the close is done, no BTC_USDT position remains, so firstOrNull yields null.
        assertNull(runBlocking { positions.getFuturesPosition() }.futurePositionItemModels.orEmpty().firstOrNull { it.marketSymbol == "BTC_USDT" })
    }

    @Test
    fun aRefusedCloseOrderReportsTheErrorAndEndsTheSubmission() {
        setToken(TestServer.server.token())
        // the test user holds no ETH position: a reduce-only order has nothing to reduce
        viewModel.submitClosePositionOrder("1", "ETH_USDT", FuturesTradeOrderType.MARKET, "", FuturesTradeOrderSide.SELL.key)
        assertEquals(false, awaitResult())
        // the server's refusal of the order itself, not of a signed-out user
        assertTrue(viewModel.showError.value!!.peekContent() is ErrorType.Http.BadRequest)
        // the view model posts the submission's end after the error, from its finally block
        await { viewModel.isSubmitting.value == false }
    }
}
