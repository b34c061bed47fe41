/*
 * Opens SpotFragment for a symbol in a Hilt host, signed in against the test server, and drives
 * the sheets, dialogs and chart that the page launches. Each test first waits until the page's
 * SpotViewModel has a market, a positive base balance and a sell headline. The test then clicks a
 * view on the page and finds the resulting fragment through the matching fragment manager, by type
 * or by tag. Waits use the shared waitUntil and idle helpers.
 */
package com.lorrinia.market

import androidx.lifecycle.ViewModelProvider
import com.lorrinia.market.bottomsheet.ShowMoreBottomSheetDialog
import com.lorrinia.market.bottomsheet.VideoContentBottomSheetFragment
import com.lorrinia.market.bottomsheet.VideoListBottomSheetFragment
import com.lorrinia.market.charts.NativeChartFragment
import com.lorrinia.market.dialog.FuturesPromotionDialogFragment
import com.lorrinia.market.viewmodel.ChartViewModel
import com.lorrinia.market.viewmodel.SpotViewModel
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.testing.HiltHostActivity
import com.lorrinia.testing.SpinnerShadow
import com.lorrinia.testing.idle
import com.lorrinia.testing.openPage
import com.lorrinia.testing.signInLive
import com.lorrinia.testing.submitConfirmed
import com.lorrinia.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The spot page's sheets, dialogs and chart, opened from the page against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SpinnerShadow::class])
class SpotPageSheetsTest {

    /**
     * Set by open(), which every test calls first. Reading any of these three earlier throws.
     */
    private lateinit var activity: HiltHostActivity
    private lateinit var page: SpotFragment
    private lateinit var viewModel: SpotViewModel

    private fun open(symbol: String) {
        signInLive()
        page = SpotFragment.createInstance(symbol)
        activity = openPage(page)
        viewModel = ViewModelProvider(page)[SpotViewModel::class.java]
        // The balance is compared as (balance ?: 0.0) > 0.0, so a missing balance counts as zero
        // and keeps the wait going.
        waitUntil { viewModel.market.value != null && viewModel.userBalance.value?.baseCurrencyBalance ?: 0.0 > 0.0 && viewModel.sellHeadLine.value != null }
    }

    @Test
    fun theMoreSheetAddsTheMarketToTheFavouritesAndRemovesItAgain() {
        open("PAXG_USDT")
        page.binding.marketInfo.more.performClick()
        idle()
        // The sheet is looked up in the page's parent fragment manager, where the more button adds
        // it.
        val sheet = page.parentFragmentManager.fragments.filterIsInstance<ShowMoreBottomSheetDialog>().single()
        // Both labels are built from the same string resources with "PAXG", so the test follows
        // the resource text, not a fixed wording.
        val add = page.getString(R.string.add_fav, "PAXG")
        val remove = page.getString(R.string.delete_fav, "PAXG")
        assertEquals(add, sheet.binding.tvSubmit.text.toString())
        sheet.binding.btnFav.performClick()
        // Each click should flip the label once the server replies. The wait holds until it has
        // flipped.
        waitUntil { sheet.binding.tvSubmit.text.toString() == remove }
        assertEquals(remove, sheet.binding.tvSubmit.text.toString())
        sheet.binding.btnFav.performClick()
        waitUntil { sheet.binding.tvSubmit.text.toString() == add }
        assertEquals(add, sheet.binding.tvSubmit.text.toString())
    }

    @Test
    fun theVideosButtonListsTheSpotGuideVideosAndOpensOne() {
        open("BTC_USDT")
        page.binding.marketInfo.videoListButton.performClick()
        idle()
        // Found on the activity's manager under the tag "Videos". The cast throws if the tag is
        // missing or holds another type.
        val sheet = activity.supportFragmentManager.findFragmentByTag("Videos") as VideoListBottomSheetFragment
        waitUntil { sheet.binding.videoListRecyclerView.adapter?.itemCount == 1 }
        assertEquals(1, sheet.binding.videoListRecyclerView.adapter?.itemCount)
        // A measure and a 1000 by 1000 layout make the RecyclerView create its holders. Without
        // them, findViewHolderForAdapterPosition returns null.
        sheet.binding.videoListRecyclerView.measure(0, 0)
        sheet.binding.videoListRecyclerView.layout(0, 0, 1000, 1000)
        sheet.binding.videoListRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is VideoContentBottomSheetFragment })
    }

    @Test
    fun buyingTetherWithTomanOffersTheFuturesPromotionOnce() {
        open("USDT_IRT")
        val trade = page.binding.inTradeLayout
        trade.inEditTextUnitPrice.input.setText("59000")
        trade.inEditTextAmount.input.setText("10")
        idle()
        submitConfirmed(page, trade, viewModel)
        // There is no state to wait on, so the test gives about a second, ten rounds of a 100 ms
        // sleep plus idle, for a dialog to be added. The count then has to be exactly one.
        for (i in 0 until 10) { Thread.sleep(100); idle() }
        assertEquals(1, page.childFragmentManager.fragments.count { it is FuturesPromotionDialogFragment })
    }

    @Test
    fun openingTheChartBoxLoadsTheCandlesOfTheMarket() {
        open("BTC_USDT")
        page.binding.chartHeader.performClick()
        idle()
        val chart = ViewModelProvider(page)[ChartViewModel::class.java]
        // The chart view model is fragment-scoped to the page. Its data turns into Success once
        // the candles arrive.
        waitUntil { chart.chartData.value is DataState.Success }
        assertTrue(page.childFragmentManager.fragments.any { it is NativeChartFragment })
        assertTrue((chart.chartData.value as DataState.Success).data.isNotEmpty())
    }

    @Test
    fun theChartTooltipShowsTheValuesOfACandle() {
        open("BTC_USDT")
        page.binding.chartHeader.performClick()
        idle()
        val chart = page.childFragmentManager.fragments.filterIsInstance<NativeChartFragment>().single()
        waitUntil { chart.binding.chartCandleNew.tooltip.valueFormatter != null }
        // The tooltip formatter, given the string "61000.5", must return it unchanged.
        assertEquals("61000.5", chart.binding.chartCandleNew.tooltip.valueFormatter.format(1, null, "61000.5"))
    }
}
