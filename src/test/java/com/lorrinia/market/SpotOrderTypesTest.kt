/*
 * Places market, stop-limit and OCO buys by typing into a live spot page, then checks through
 * MarketAPI that TestServer recorded them. placeOrder holds the shared path: sign in, host the
 * page, wait for the market, balance and order book, pick the order type in the spinner, run the
 * typing block, then submit and confirm. Each test then reads the user's orders or active
 * stop-limit orders back from the server.
 */
package com.lorrinia.market

import androidx.lifecycle.ViewModelProvider
import com.lorrinia.extfunctions.databinding.TradeLayoutBinding
import com.lorrinia.market.repository.MarketAPI
import com.lorrinia.market.viewmodel.SpotViewModel
import com.lorrinia.market_tmp.model.OrderType
import com.lorrinia.market_tmp.model.StateSubmitType
import com.lorrinia.testing.HiltHostActivity
import com.lorrinia.testing.SpinnerShadow
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.idle
import com.lorrinia.testing.loadMarkets
import com.lorrinia.testing.signInLive
import com.lorrinia.testing.submitConfirmed
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The spot page's market, stop-limit and OCO orders, typed on the live page and sent to the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SpinnerShadow::class])
class SpotOrderTypesTest {

    /**
     * Lazy, so the typed client is built on first use inside a test.
     */
    private val api by lazy { TestServer.api<MarketAPI>() }

    /**
     * Up to 100 of the user's orders of one type, read directly from the server rather than from
     * the page.
     */
    private fun orders(type: OrderType) = runBlocking {
        api.userOrder(TestServer.server.token(), mapOf("order_type" to type.typeId, "page_size" to 100)).body()!!.orders
    }

    /**
     * Only the stop prices of the active stop-limit orders are kept, read as doubles from the JSON
     * "orders" array.
     */
    private fun activeStopPrices() = runBlocking { api.stopLimitOrder(TestServer.server.token(), true, 100, 1, 0, true) }.body()!!
        .getAsJsonArray("orders").map { it.asJsonObject["stop_price"].asDouble }

    @Test
    fun aMarketBuyTypedOnTheSpotPageIsFilledByTheServer() {
        // The ids from before the order, so the new one can be found by difference.
        val before = orders(OrderType.MARKET).map { it.id }
        // only the amount is typed: the form fills the total it costs in the book, which the order is checked against
        placeOrder(spinnerPosition = 1) {
            inEditTextAmount.input.setText("0.001")
        }
        // single() fails if the order was not recorded, or if more than one new market order
        // appeared.
        val placed = orders(OrderType.MARKET).single { it.id !in before }
        // the page sends the amount it gets back from the total the typed amount costs in the book
        assertEquals(0, placed.filled_amount.toString().toBigDecimal().compareTo("0.001".toBigDecimal()))
    }

    @Test
    fun aStopLimitBuyTypedOnTheSpotPageWaitsOnTheServerForItsStopPrice() {
        placeOrder(spinnerPosition = 2) {
            inEditTextStopActivationPrice.input.setText("61000")
            inEditTextUnitPrice.input.setText("61100")
            inEditTextAmount.input.setText("0.001")
        }
        // Exact double match against the typed stop price.
        assertTrue(61000.0 in activeStopPrices())
    }

    @Test
    fun anOcoBuyTypedOnTheSpotPageRestsItsTargetLegOnTheServer() {
        placeOrder(spinnerPosition = 3) {
            inEditTextTargetPrice.input.setText("59000")
            inEditTextStopActivationPrice.input.setText("61500")
            inEditTextUnitPrice.input.setText("61600")
            inEditTextAmount.input.setText("0.001")
        }
        // The target leg rests as an order marked as part of an OCO, at its typed price.
        assertTrue(orders(OrderType.OCO).any { it.is_part_of_oco && it.price == 59000.0 })
        // The stop leg is listed among the active stop-limit orders.
        assertTrue(61500.0 in activeStopPrices())
    }

    /** Opens the spot page logged in, picks the order type in its spinner, types the values, presses buy and confirms. */
    private fun placeOrder(spinnerPosition: Int, type: TradeLayoutBinding.() -> Unit) {
        signInLive()
        // setup() takes the activity to resumed, so the page can be shown at once.
        val activity = Robolectric.buildActivity(HiltHostActivity::class.java).setup().get()
        loadMarkets(activity, 10) // the page's order book and head lines need them
        val page = SpotFragment.createInstance("BTC_USDT")
        // The page is placed inside the trade tab's host fragment.
        activity.show(TradePagesTest.PageHost().also { it.page = page })
        val viewModel = ViewModelProvider(page)[SpotViewModel::class.java]
        // The form needs the market, the balance and the sell head line before its values mean
        // anything.
        waitUntil { viewModel.market.value != null && viewModel.userBalance.value != null && viewModel.sellHeadLine.value != null }
        val trade = page.binding.inTradeLayout
        trade.orderSpinner.setSelection(spinnerPosition)
        // The spinner position must match the selected tab's ordinal; the wait ends once the page
        // has switched the form.
        waitUntil { viewModel.selectedTab.value?.ordinal == spinnerPosition }
        trade.type()
        // Lets the page's text watchers run, for instance to fill a market order's total.
        idle()
        // Submits and confirms, polling up to 10 times.
        submitConfirmed(page, trade, viewModel, 10)
        assertEquals(StateSubmitType.SUCCESS, viewModel.submitState.value?.stateSubmit)
    }

    /** Lets the page's calls to the server stand-in come back, for at most ten seconds. */
    private fun waitUntil(done: () -> Boolean) = com.lorrinia.testing.waitUntil(10, done = done)
}
