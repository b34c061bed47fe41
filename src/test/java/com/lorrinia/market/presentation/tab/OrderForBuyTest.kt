/*
 * Checks the limit buy panel by driving the real market view model through the Compose UI. Each
 * test signs in, builds a host activity and gets an activity-scoped view model, then sets the
 * panel as the activity's content. It types into text fields picked by their order in the
 * semantics tree: index 0 is the unit price and index 1 is the amount. Between steps it polls the
 * view model's state instead of sleeping for a fixed time, because the view model updates it
 * asynchronously. The order is fixed: load the market, show the panel, type the price, type the
 * amount, tap, then advance the Compose clock.
 */
package com.lorrinia.market.presentation.tab

import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.lorrinia.market.domain.entities.SideType
import com.lorrinia.market.model.OrderType
import com.lorrinia.market.repository.MarketRepository
import com.lorrinia.market.repository.OrderBookRepository
import com.lorrinia.market.repository.OrdersRepository
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.testing.HiltHostActivity
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.Duration

/** The limit buy panel of the Compose market page, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrderForBuyTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Hands the condition to await with a 200 ms step, so every wait in this class shares one
     * pacing.
     */
    private fun idleUntil(done: () -> Boolean) = await(step = Duration.ofMillis(200), check = done)

    @Test
    fun aTypedLimitBuyOpensTheConfirmDialog() {
        TestServer.signIn()
        // setup() drives the activity through its lifecycle to the resumed state, so it can host
        // Compose content and own a ViewModelStore.
        val activity = Robolectric.buildActivity(HiltHostActivity::class.java).setup().get()
        // The page's view model, held by the activity as the page's hiltViewModel() calls find it
        val model = ViewModelProvider(activity, viewModelFactory {
            initializer { MarketViewModel(MarketRepository(), OrdersRepository(), OrderBookRepository()) }
        })[MarketViewModel::class.java]
        // Loads the market before the panel is shown, and waits for marketState so the panel never
        // composes without market data.
        model.getMarketList("BTC_USDT")
        idleUntil { model.marketState.value != null }

        activity.setContent { OrderForBuy(model = model, increaseBalance = {}, clickGoLogin = {}) }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("60000")
        // Waiting for the price to reach the view model keeps it from racing the amount typed
        // next.
        idleUntil { model.priceOfOneTargetCurrencyValue.value.price.isNotEmpty() }
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("0.01")
        // The tap is only made once the view model reports the order valid.
        idleUntil { model.noError.value }
        compose.onNodeWithText("خرید").performClick()
        // the panel checks the order a second after the tap
        compose.mainClock.advanceTimeBy(1500)
        idleUntil { model.confirmDialogValue.value.showDialog }

        val dialog = model.confirmDialogValue.value
        assertTrue(dialog.showDialog)
        assertEquals(SideType.BUY, dialog.sideId)
        assertEquals(OrderType.LIMIT, dialog.orderTypeId)
        // The total is price × amount
        assertEquals(600.0, model.priceOfTotalTargetCurrencyValue.value.price.replace(",", "").toDouble(), 1e-9)
    }

    @Test
    fun aPriceTypedFromItsDecimalPointShowsAsTyped() {
        TestServer.signIn()
        val activity = Robolectric.buildActivity(HiltHostActivity::class.java).setup().get()
        val model = ViewModelProvider(activity, viewModelFactory {
            initializer { MarketViewModel(MarketRepository(), OrdersRepository(), OrderBookRepository()) }
        })[MarketViewModel::class.java]

        activity.setContent { OrderForBuy(model = model, increaseBalance = {}, clickGoLogin = {}) }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(".5")
        idleUntil { model.priceOfOneTargetCurrencyValue.value.price == ".5" }
        // Reads the field's EditableText semantics, which is what is shown on screen rather than
        // what the model holds.
        val shown = compose.onAllNodes(hasSetTextAction())[0].fetchSemanticsNode().config[SemanticsProperties.EditableText]
        assertEquals(".5", shown.text)
    }
}
