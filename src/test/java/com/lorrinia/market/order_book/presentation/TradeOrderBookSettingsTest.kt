/*
 * Drives the spot page for USDT_IRT through its two order-book settings sheets inside a
 * Robolectric host activity, and checks both the view models and the list adapters. The test first
 * waits until the page has set a real grouping step. It then opens the grouping sheet, picks its
 * last step, and checks that every buy price in TradeOrderBookViewModel is a multiple of that step
 * and that the buy adapter has the same number of rows. Next it opens the layout sheet, picks the
 * buyers-only option, and checks that SpotViewModel holds BUY and that the sell adapter empties.
 * Every check is preceded by a polling wait, because the sheets, view models and adapters update
 * asynchronously.
 */
package com.lorrinia.market.order_book.presentation

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import com.lorrinia.extfunctions.AppResources
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.deleteToken
import com.lorrinia.extfunctions.main_class.SellOrBuy
import com.lorrinia.extfunctions.order_book.presentation.AggregationBottomSheet
import com.lorrinia.extfunctions.order_book.presentation.ArrangementOrderListBottomSheet
import com.lorrinia.market.SpotFragment
import com.lorrinia.market.TradePagesTest
import com.lorrinia.market.viewmodel.SpotViewModel
import com.lorrinia.testing.HiltHostActivity
import com.lorrinia.testing.SpinnerShadow
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.loadMarkets
import java.math.BigDecimal
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The spot page's order-book settings: the grouping step and the buy/sell layout picked from their sheets. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SpinnerShadow::class])
class TradeOrderBookSettingsTest {

    /**
     * Shorthands over the shared testing helpers: idle() always uses a one-second step, and every
     * waitUntil here passes the same bounds of 20 and one second.
     */
    private fun idle() = com.lorrinia.testing.idle(Duration.ofSeconds(1))

    private fun waitUntil(done: () -> Boolean) = com.lorrinia.testing.waitUntil(20, Duration.ofSeconds(1), done)

    @Test
    fun theTetherTomanBookIsGroupedByAPickedStepAndShowsOnlyBuyersWhenAsked() {
        // Read only for its side effect: the first access to the TestServer object initialises it
        // before the page starts loading.
        TestServer.server
        // The page is loaded with no stored token and with the app's connectivity flag on.
        deleteToken()
        Constants.isInternetConnection = true
        val activity = Robolectric.buildActivity(HiltHostActivity::class.java).setup().get()
        // The market list is loaded before the page is created and shown, using the same bounds as
        // waitUntil.
        loadMarkets(activity, 20, Duration.ofSeconds(1))
        val page = SpotFragment.createInstance("USDT_IRT")
        activity.show(TradePagesTest.PageHost().also { it.page = page })
        val book = page.binding.inOrderBookList
        // Both an empty label and "--" are rejected, so the grouping sheet is opened only after
        // the page has written an actual step into the label.
        waitUntil { book.settings.aggregationTextView.text.toString().let { it.isNotEmpty() && it != "--" } }

        book.settings.aggregationLayout.performClick()
        waitUntil { ShadowDialog.getLatestDialog() is AggregationBottomSheet }
        val sheet = ShadowDialog.getLatestDialog() as AggregationBottomSheet
        val list = sheet.findViewById<LinearLayoutCompat>(com.lorrinia.extfunctions.R.id.precisionList)!!
        // Only TextView children count as steps, so any other child views of precisionList are
        // skipped.
        val steps = (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<TextView>()
        // a tether-toman book offers one step fewer than other markets
        assertEquals(3, steps.size)
        // Tapping a step closes the choice through the sheet; the label is then polled until it
        // shows the same text as the tapped row.
        steps.last().performClick()
        waitUntil { book.settings.aggregationTextView.text.toString() == steps.last().text.toString() }
        assertEquals(steps.last().text.toString(), book.settings.aggregationTextView.text.toString())
        // The label text is parsed as a decimal, so it must be a plain number such as "1000", with
        // no grouping separators.
        val step = BigDecimal(steps.last().text.toString())
        // Using the fragment as the owner returns the same instance the page itself uses, so the
        // test reads exactly the list the adapter is fed.
        val orderBook = ViewModelProvider(page)[TradeOrderBookViewModel::class.java]
        // This yields an empty list while the value is null or still loading, so a stale or
        // half-built list can never satisfy the checks below.
        fun buyers() = orderBook.buyList.value?.takeIf { !it.isLoading }?.items.orEmpty()
        waitUntil {
            // A zero remainder means the price sits on the step: with step 1000, a price of 58000
            // passes, while 58500 leaves 500 and keeps the wait going.
            buyers().isNotEmpty() && buyers().all { it.price.remainder(step).signum() == 0 } &&
                buyers().size == book.buyList.adapter!!.itemCount
        }
        assertFalse(buyers().isEmpty())
        assertEquals(0, buyers().count { it.price.remainder(step).signum() != 0 })
        assertEquals(buyers().size, book.buyList.adapter!!.itemCount)

        // The layout sheet is opened from the same settings bar as the grouping sheet.
        book.settings.orderTypeLayout.performClick()
        idle()
        // This cast throws if any other dialog is the latest one after the idle, so the
        // arrangement sheet must already be showing by then.
        val arrangement = ShadowDialog.getLatestDialog() as ArrangementOrderListBottomSheet
        arrangement.findViewById<View>(AppResources.id.justBuyLayout)!!.performClick()
        idle()
        // The buyers-only choice is stored on SpotViewModel rather than on the order-book view
        // model, so the test reads it there.
        assertEquals(SellOrBuy.BUY, ViewModelProvider(page)[SpotViewModel::class.java].sellOrBuyOrder.value)
        // Hiding the sellers shows up in the UI as the sell adapter dropping to zero rows, which
        // is polled before the assert.
        waitUntil { book.sellList.adapter!!.itemCount == 0 }
        assertEquals(0, book.sellList.adapter!!.itemCount)
    }
}
