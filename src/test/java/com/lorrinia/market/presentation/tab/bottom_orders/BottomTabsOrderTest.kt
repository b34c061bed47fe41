/*
 * Places a resting limit buy through the repository before any UI exists, then hosts the tabs
 * composable in a bare Hilt host activity. Instead of using the page, the test asks the activity's
 * OrdersViewModel for active orders, then waits on the rendered text. The order of steps matters.
 * Sign-in and the connectivity flag are set before any request. The order must exist before the
 * active list is requested. setContent must run before the view model is fetched from that same
 * activity.
 */
package com.lorrinia.market.presentation.tab.bottom_orders

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.SideType
import com.lorrinia.market.viewmodel.OrdersViewModel
import com.lorrinia.market_tmp.data.remote.api.MarketAPI
import com.lorrinia.market_tmp.data.repository.MarketRepository
import com.lorrinia.market_tmp.domain.OrderTypeRequest
import com.lorrinia.testing.HiltHostActivity
import com.lorrinia.testing.TestServer
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The market page's bottom order tabs for a logged-in user: the open order from the server stand-in shows in the
 *  active-orders tab, and its cancel button cancels it there. */
@RunWith(RobolectricTestRunner::class)
class BottomTabsOrderTest {

    /**
     * An empty compose rule launches no activity of its own. It finds nodes only after setContent
     * has run on the activity built below.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theOpenOrderIsListedAndCancelledFromItsTab() {
        TestServer.signIn()
        Constants.isInternetConnection = true
        val api = TestServer.api<MarketAPI>()
        // a buy below the market (BTC_USDT trades at 60000) stays open
        runBlocking {
            // last() suspends until the submission flow completes, so the order exists on the
            // server before the tabs ask for it.
            MarketRepository(api).submitLimitOrder(OrderTypeRequest.Limit(0.001, 50.0, 50000.0, SideType.BUY, null, 1L, MarketType.SPOT)).last()
        }

        // setup() drives the activity through create, start and resume, so setContent attaches to
        // a live window.
        val activity = Robolectric.buildActivity(HiltHostActivity::class.java).setup().get()
        // in a scrolling column, as the market page holds it
        activity.setContent {
            Column(Modifier.verticalScroll(rememberScrollState())) { BottomTabsOrder(clickAllOrders = {}, clickDetails = {}, goLogin = {}) }
        }
        // what the page's refresh asks for
        ViewModelProvider(activity)[OrdersViewModel::class.java].getUserOrder(isActive = true)

        // This waitUntil takes milliseconds. The pair label appearing means the fetched order was
        // rendered as a row.
        compose.waitUntil(15_000) { compose.onAllNodesWithText("BTC / USDT").fetchSemanticsNodes().isNotEmpty() }
        // onNodeWithText needs exactly one match, so a second node with this text would make the
        // click fail.
        compose.onNodeWithText("لغو").performClick()
        // The second wait passes once the tab shows the text the test expects in place of the
        // list.
        compose.waitUntil(15_000) { compose.onAllNodesWithText("سفارشی یافت نشد").fetchSemanticsNodes().isNotEmpty() }
        // The cancelled order's row must have left the tree, not merely sit beside the empty-list
        // text.
        compose.onNodeWithText("BTC / USDT").assertDoesNotExist()
    }
}
