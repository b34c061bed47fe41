/*
 * Fills in the stop-limit and OCO sell panels of the Compose market page and checks that the
 * resulting orders reach the test server. sellSide prepares a signed-in host and view model on the
 * sell side, and sell taps the button and returns the confirm dialog state. Each test then calls
 * the view model's submit directly, as the dialog would, and activeStopOrders waits for a terminal
 * result and fetches the user's active stop orders so the test can look for one with the typed
 * prices. Both tests run against the same BTC_USDT market.
 */
package com.lorrinia.market.presentation.tab

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.gson.JsonObject
import com.lorrinia.api.RetrofitInstance
import com.lorrinia.application.Constants
import com.lorrinia.di.AppModule
import com.lorrinia.extfunctions.setToken
import com.lorrinia.market.domain.entities.SideType
import com.lorrinia.market.model.OrderType
import com.lorrinia.market.model.StateConfirmDialog
import com.lorrinia.market.model.StateDialog
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.testing.HiltHostActivity
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.await
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The stop-limit and OCO order panels of the Compose market page, filled in and sent to the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class StopOrderPanelsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** A signed-in user on the sell side of BTC_USDT, its page's view model in the host's store, where the panels' hiltViewModel() finds it (it is in no Hilt component). */
    private fun sellSide(): Pair<HiltHostActivity, MarketViewModel> {
        // The connectivity flag and the server's token are both set before the activity and the
        // model exist.
        Constants.isInternetConnection = true
        setToken(TestServer.server.token())
        val host = Robolectric.buildActivity(HiltHostActivity::class.java).setup().get()
        val model = ViewModelProvider(host.viewModelStore, viewModelFactory {
            initializer { MarketViewModel(AppModule.provideMarketRepository(), AppModule.provideOrdersRepository(), AppModule.provideOrderBookRepository()) }
        })[MarketViewModel::class.java]
        model.getMarketList("BTC_USDT")
        // Both the market state and the user's balance must have loaded before the page is
        // switched to selling.
        await { model.marketState.value != null && !model.userBalanceLiveData.value.loading }
        // false selects the sell tab, which the panels below read from this same model.
        model.setBuyTabClick(false)
        return host to model
    }

    /** Taps the sell button and waits out the panel's one-second check: the confirm dialog's state. */
    private fun sell(model: MarketViewModel): StateConfirmDialog {
        // Inside the scrolling Column the button may be below the visible area, so it is scrolled
        // into view before the tap.
        compose.onNodeWithText("فروش").performScrollTo().performClick()
        // 1100 ms is just past the panel's one-second delay.
        compose.mainClock.advanceTimeBy(1_100)
        compose.waitUntil(5_000) { model.confirmDialogValue.value.showDialog }
        return model.confirmDialogValue.value
    }

    /** The user's active stop orders on the stand-in, after the confirm dialog's submit has succeeded. */
    private fun activeStopOrders(model: MarketViewModel): List<JsonObject> {
        // Both SUCCESS and ERROR end the wait, so a rejected order fails fast. The dialog's
        // message is used as the assertion text, so a failure shows the server's reason.
        await { model.confirmDialogValue.value.stateDialog.let { it == StateDialog.SUCCESS || it == StateDialog.ERROR } }
        assertEquals(model.confirmDialogValue.value.message, StateDialog.SUCCESS, model.confirmDialogValue.value.stateDialog)
        // Reads the orders array from the body of the stop-order list response.
        return runBlocking { RetrofitInstance.marketApi.stopLimitOrder(TestServer.server.token(), true, 50, 1, 0, true) }.body()!!
            .getAsJsonArray("orders").map { it.asJsonObject }
    }

    @Test
    fun anOcoSellFilledInThePanelReachesTheExchange() {
        val (host, model) = sellSide()
        host.setContent { Column(Modifier.verticalScroll(rememberScrollState())) { OcoPanel(increaseBalance = {}, clickGoLogin = {}) } }

        // Fields: target, stop activation, stop order price, amount, total; the first price typed clears the others
        val fields = compose.onAllNodes(hasSetTextAction())
        // The order price and the amount are typed first, then the target and the activation
        // price.
        fields[2].performTextInput("59000")
        fields[3].performTextInput("0.01")
        fields[0].performTextInput("62000")
        fields[1].performTextInput("58000")
        val confirm = sell(model)
        // The order type and the side are compared as one pair, in a single assertion.
        assertEquals(OrderType.OCO to SideType.SELL, confirm.orderTypeId to confirm.sideId)

        model.submitNewOcoOrderSell() // the confirm dialog's submit for an OCO
        // Matches by OCO membership, a 58000 activation and a 59000 order price; the 62000 target
        // is not part of this check.
        assertTrue(activeStopOrders(model).any { it["is_part_of_oco"].asBoolean && it["stop_price"].asDouble == 58000.0 && it["price"].asDouble == 59000.0 })
    }

    @Test
    fun aStopLimitSellFilledInThePanelReachesTheExchange() {
        val (host, model) = sellSide()
        host.setContent { Column(Modifier.verticalScroll(rememberScrollState())) { DamageLimitPanel(increaseBalance = {}, clickGoLogin = {}) } }

        // Fields: stop activation, stop order price, amount, total
        val fields = compose.onAllNodes(hasSetTextAction())
        // The order price and the amount are typed before the activation price.
        fields[1].performTextInput("57000")
        fields[2].performTextInput("0.02")
        fields[0].performTextInput("57500")
        val confirm = sell(model)
        assertEquals(OrderType.STOP_LIMIT to SideType.SELL, confirm.orderTypeId to confirm.sideId)

        model.submitStopLimitOrder() // the confirm dialog's submit for a stop-limit order
        // Requiring is_part_of_oco to be false keeps an OCO leg from being taken for this
        // stop-limit order.
        assertTrue(activeStopOrders(model).any { !it["is_part_of_oco"].asBoolean && it["stop_price"].asDouble == 57500.0 && it["price"].asDouble == 57000.0 })
    }
}
