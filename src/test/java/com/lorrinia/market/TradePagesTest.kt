/*
 * Opens the spot and margin trade pages inside a test host, drives them through their views and
 * view models, and checks the results against the test server. Each test calls open first. It
 * reads TestServer.server, signs in or clears the token, sets the connection flag, opens the page
 * and idles the main looper, so the page's first requests can run. Server data arrives
 * asynchronously, so tests poll with waitUntil for server-fed text or view-model state before
 * asserting. The limit-buy test ends by reading the order book from the server directly rather
 * than from the page.
 */
package com.lorrinia.market

import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.base.BaseMainFragment
import com.lorrinia.extfunctions.deleteToken
import com.lorrinia.testing.HiltHostActivity
import com.lorrinia.testing.SpinnerShadow
import com.lorrinia.testing.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import androidx.lifecycle.ViewModelProvider
import com.lorrinia.extfunctions.order_book.data.OrderBookApi
import com.lorrinia.market.dialog.ShowConfirmDialog
import com.lorrinia.market.viewmodel.SpotViewModel
import com.lorrinia.market_tmp.domain.entities.TypeItemDialog
import com.lorrinia.market_tmp.model.StateSubmitType
import com.lorrinia.testing.startAnalytics
import com.lorrinia.testing.openPage
import com.lorrinia.testing.waitUntil
import kotlinx.coroutines.runBlocking

/** The spot and margin trade pages as the Trade tab holds them (children of a main fragment), against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SpinnerShadow::class])
class TradePagesTest {

    /** A main fragment holding one trade page, as TradeFragment's pager does. */
    class PageHost : BaseMainFragment<ViewBinding>(
        { inflater: LayoutInflater, _: ViewGroup?, _: Boolean ->
            val frame = FrameLayout(inflater.context).apply { id = PAGE }
            /**
             * ViewBinding is given as a lambda returning its root, so the host's binding root is
             * this frame with id PAGE, which onViewIsReady later fills.
             */
            ViewBinding { frame }
        }, { view -> ViewBinding { view } }, 0
    ) {
        // Must be set before the host's view is ready, since onViewIsReady dereferences it with
        // !!.
        var page: androidx.fragment.app.Fragment? = null
        override fun onViewIsReady() {
            // commitNow adds the page synchronously, so it is attached as soon as the host's view
            // is ready rather than on a later looper pass.
            childFragmentManager.beginTransaction().replace(PAGE, page!!).commitNow()
        }

        override fun onRefresh() {}
    }

    /**
     * Robolectric's paused main looper runs nothing by itself; this runs queued and delayed tasks
     * for two simulated seconds.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun open(page: androidx.fragment.app.Fragment, loggedIn: Boolean = false): HiltHostActivity {
        // Read before anything else, so any set-up that accessing the server does happens before
        // sign-in and before the page opens.
        TestServer.server
        // Logged-out tests delete the token so that one left by an earlier test does not sign them
        // in.
        if (loggedIn) TestServer.signIn() else deleteToken()
        Constants.isInternetConnection = true
        val activity = openPage(page)
        idle()
        return activity
    }

    @Test
    fun theSpotPageOpensOnItsMarketWithTheOrderBookFromTheServer() {
        val page = SpotFragment.createInstance("BTC_USDT")
        open(page)
        // lastPrice is empty or "---" until the order book arrives; this polls up to five times,
        // two seconds apart.
        waitUntil(5, Duration.ofSeconds(2)) { page.binding.inOrderBookList.lastPrice.text.let { it.isNotEmpty() && it.toString() != "---" } }
        assertTrue(page.isResumed)
        assertEquals("BTC", page.binding.marketInfo.targetCurrency.text.toString())
    }

    @Test
    fun theMarginPageOpensWithItsOrdersAndPositionsTabs() {
        val page = MarginFragment.createInstance("BTC_USDT")
        open(page)
        assertTrue(page.isResumed)
        assertEquals("BTC", page.binding.marketInfo.targetCurrency.text.toString())
        // Counted after open has idled, so the tabs exist by then.
        assertEquals(3, page.binding.tabLayout.tabCount)
    }

    @Test
    fun theLeverageChosenOnTheMarginPageIsTheOneItsAccountIsLoadedWith() {
        val page = MarginFragment.createInstance("BTC_USDT")
        // the sheet reports the choice to analytics (GTMEvents), which nothing in the app's start sets up yet
        startAnalytics()
        open(page, loggedIn = true)
        // Waits for the account's leverage to appear. The next assertion requires it not to be 2X
        // already, or the change below would pass without changing anything.
        waitUntil { page.binding.marketInfo.leverageMarketInfo.text.isNotEmpty() }
        assertNotEquals("2X", page.binding.marketInfo.leverageMarketInfo.text.toString())
        page.binding.inTradeLayout.llLeverage.performClick()
        idle()
        // The click adds the sheet to the page's child fragments under the tag changeLeverage; the
        // cast fails if it was not opened.
        val sheet = page.childFragmentManager.findFragmentByTag("changeLeverage") as ChangeLeverageBottomSheet
        sheet.binding.inEdittextPlusMinus.edNumber.setText("2")
        sheet.binding.btnSubmitChangeLeverage.tvSubmitOrder.performClick()
        waitUntil { page.binding.marketInfo.leverageMarketInfo.text.toString() == "2X" }
        assertEquals("2X", page.binding.marketInfo.leverageMarketInfo.text.toString())
    }

    @Test
    fun aLimitBuyTypedOnTheSpotPageIsConfirmedAndRestsInTheServersOrderBook() {
        val page = SpotFragment.createInstance("BTC_USDT")
        startAnalytics()
        open(page, loggedIn = true)
        // Keyed on the page, ViewModelProvider returns the SpotViewModel already stored for that
        // owner, so the test sees the page's own state.
        val viewModel = ViewModelProvider(page)[SpotViewModel::class.java]
        // Typing before the market and a positive base balance load could be lost or rejected; the
        // elvis makes a missing balance count as 0.0, failing the check.
        waitUntil { viewModel.market.value != null && viewModel.userBalance.value?.baseCurrencyBalance ?: 0.0 > 0.0 }
        val trade = page.binding.inTradeLayout
        trade.inEditTextUnitPrice.input.setText("50000")
        // A price of 50000 and an amount of 0.001 give an order worth 50 of the quote currency.
        trade.inEditTextAmount.input.setText("0.001")
        // Lets the typed values reach the view model before submit is clicked.
        idle()
        trade.tvSubmitOrder.performClick()
        waitUntil { page.childFragmentManager.fragments.any { it is ShowConfirmDialog } }
        val dialog = page.childFragmentManager.fragments.filterIsInstance<ShowConfirmDialog>().single()
        // the buyer receives the amount less the taker commission (0.2%)
        val receive = viewModel.showConfirmDialogValue.value!!.listBody.single { it.typeItemDialog == TypeItemDialog.RECEIVE_FEE }
        // 0.001 less 0.2% is 0.001 × 0.998 = 0.000998. BigDecimal.compareTo ignores scale, so
        // 0.0009980 also matches.
        assertEquals(0, receive.value.toBigDecimal().compareTo("0.000998".toBigDecimal()))
        dialog.binding.inSubmit.tvSubmitOrder.performClick()
        waitUntil { viewModel.submitState.value?.stateSubmit == StateSubmitType.SUCCESS }
        assertEquals(StateSubmitType.SUCCESS, viewModel.submitState.value?.stateSubmit)
        // A separate API client asks the server itself, independent of anything the page shows.
        val orderBook = TestServer.api<OrderBookApi>()
        // The buy side must hold a level at exactly 50000, compared by value so that "50000.00"
        // also counts.
        assertTrue(runBlocking { orderBook.getOrderBook("BTC_USDT") }.buyList.any { it.price.toBigDecimal().compareTo(50000.toBigDecimal()) == 0 })
    }

    /**
     * View id of PageHost's frame; replace() looks up the container by this id.
     */
    companion object { const val PAGE = 0x7f7f0002 }
}
