/*
 * Opens a real long margin position on the test server, opens the margin page for its market,
 * binds that position's row by hand and clicks its close or reverse button. openLongRow moves
 * funds into margin and places the market buy before the page opens, so the page's first load
 * already includes the position. position() reads MarginViewModel's marginPositionState from the
 * activity scope. The tests use it both to wait for the outcome and to assert it. Every test signs
 * in first through signInLive.
 */
package com.lorrinia.market.bottom_bar.fragments.position_list

import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.SideType
import com.lorrinia.market.MarginFragment
import com.lorrinia.market.bottomsheet.ClosePositionBottomSheet
import com.lorrinia.market.bottomsheet.ReverseConfirmationBottomSheet
import com.lorrinia.market.dialog.SuccessClosePositionDialogFragment
import com.lorrinia.market.viewmodel.MarginViewModel
import com.lorrinia.market_tmp.data.remote.dto.othermargintransfer.TransferToMarginRequestModel
import com.lorrinia.market_tmp.data.repository.MarketRepository
import com.lorrinia.market_tmp.domain.OrderTypeRequest
import com.lorrinia.testing.HiltHostActivity
import com.lorrinia.testing.SpinnerShadow
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.openPage
import com.lorrinia.testing.signInLive
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A margin long's row on the margin page: closed through the close sheet, or reversed where its base is not lent. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SpinnerShadow::class])
class PositionRowSheetsTest {

    /**
     * These three are lateinit and assigned only by openLongRow, so each test must call it before
     * touching them.
     */
    private lateinit var activity: HiltHostActivity
    private lateinit var page: MarginFragment
    private lateinit var tab: PositionsMarginFragment

    /**
     * Polls up to 30 times, 100 ms apart.
     */
    private fun waitUntil(done: () -> Boolean) = com.lorrinia.testing.waitUntil(30, Duration.ofMillis(100), done)

    @Before
    fun signIn() = signInLive()

    /**
     * Null while loading, so a refresh in flight is not mistaken for a closed position. Also null
     * when no wallet matches the symbol.
     */
    private fun position(symbol: String) = ViewModelProvider(activity)[MarginViewModel::class.java].marginPositionState.value
        ?.takeIf { !it.loading }?.wallets?.firstOrNull { it.pair.symbol == symbol }

    /** A long of 0.005 base on [symbol] (funds moved in and [borrow] quote lent), its margin page open; its row, bound. */
    private fun openLongRow(symbol: String, marketId: Long, transfer: String, borrow: String): NewPositionsAdapter.PositionsHolder {
        val repository = MarketRepository(TestServer.api())
        runBlocking {
            // The currency is the text after '_', so BTC_USDT transfers USDT and BTC_IRT transfers
            // IRT.
            repository.setTransferAmountsToMargin(TransferToMarginRequestModel(BigDecimal.ZERO, symbol.substringAfter('_'), symbol, BigDecimal(transfer)))
            // .last() collects the order's flow to its end, so the order is placed before the page
            // is opened.
            repository.submitMarketOrder(
                OrderTypeRequest.Market(BigDecimal("0.005"), SideType.BUY, BigDecimal(borrow), marketId, MarketType.ISOLATED_MARGIN)
            ).last()
        }
        page = MarginFragment.createInstance(symbol)
        activity = openPage(page)
        // The view model must hold the position before the tab's list is searched.
        waitUntil { position(symbol) != null }
        // single() fails if the page has none or several position tabs.
        tab = page.childFragmentManager.fragments.filterIsInstance<PositionsMarginFragment>().single()
        waitUntil { tab.positionsAdapter.positionList.any { it.pair.symbol == symbol } }
        val adapter = tab.positionsAdapter
        // Creating and binding a holder outside the RecyclerView avoids laying out the list.
        // indexOfFirst picks the row whose pair matches the symbol.
        return adapter.onCreateViewHolder(FrameLayout(tab.requireContext()), 0)
            .also { adapter.onBindViewHolder(it, adapter.positionList.indexOfFirst { p -> p.pair.symbol == symbol }) }
    }

    @Test
    fun aPositionClosedFromItsRowLeavesTheServerAndShowsTheSuccessDialog() {
        // under 1000 USDT, so the sheet asks for no price range
        openLongRow("BTC_USDT", 1L, "200", "100").binding.btnClosePosition.performClick()
        waitUntil { tab.childFragmentManager.fragments.any { it is ClosePositionBottomSheet } }
        // tvClosePosition is the sheet's confirm action.
        tab.childFragmentManager.fragments.filterIsInstance<ClosePositionBottomSheet>().single().binding.tvClosePosition.performClick()
        // Waits for both the success dialog and the position's removal, since either alone could
        // come first.
        waitUntil { tab.childFragmentManager.fragments.any { it is SuccessClosePositionDialogFragment } && position("BTC_USDT") == null }

        val success = tab.childFragmentManager.fragments.filterIsInstance<SuccessClosePositionDialogFragment>().single()
        assertEquals("BTC_USDT", success.marketSymbol)
        assertTrue(tab.childFragmentManager.fragments.none { it is ClosePositionBottomSheet })
        assertEquals(null, position("BTC_USDT"))
    }

    @Test
    fun reversingALongWhoseBaseIsNotLentShowsTheErrorAndReversesNothing() {
        // the stand-in lends toman only on BTC_IRT, so the long can't become a short
        openLongRow("BTC_IRT", 4L, "20000000", "5000000").binding.btnReversePosition.performClick()
        // This dialog is added to the activity's fragment manager, not the page's or the tab's.
        waitUntil { activity.supportFragmentManager.fragments.any { it is ReverseBorrowableErrorDialog } }

        assertTrue(activity.supportFragmentManager.fragments.any { it is ReverseBorrowableErrorDialog })
        // No confirmation sheet, and the position still long, together show that nothing was
        // reversed.
        assertTrue(page.childFragmentManager.fragments.none { it is ReverseConfirmationBottomSheet })
        assertEquals(true, position("BTC_IRT")!!.isLong)
    }
}
