/*
 * Drives MarginFragment for BTC_USDT in a Robolectric host, signed in against the test server, and
 * checks the transfer sheet, the order tabs and the position actions. Setup talks to
 * MarketRepository directly: a transfer into the margin account followed by a market buy makes the
 * long that the position tests act on. Account and position state are read from the
 * activity-scoped MarginViewModel. Each wait both sleeps and advances the main looper, so server
 * replies and posted work can both land. Tests that open a position close it at the end and wait
 * for it to go.
 */
package com.lorrinia.market

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.SideType
import com.lorrinia.market.bottom_bar.fragments.active_order.ActiveOrdersFragment
import com.lorrinia.market.bottom_bar.fragments.position_list.NewPositionsAdapter
import com.lorrinia.market.bottom_bar.fragments.position_list.PositionsMarginFragment
import com.lorrinia.market.bottom_bar.fragments.recently_order.RecentlyOrdersFragment
import com.lorrinia.market.bottomsheet.MarginTransferBottomSheet
import com.lorrinia.market.bottomsheet.RangeConfirmationBottomSheet
import com.lorrinia.market.bottomsheet.ReverseConfirmationBottomSheet
import com.lorrinia.market.bottomsheet.RiskLevelInfoBottomSheet
import com.lorrinia.market.bottomsheet.WhyProfitLossNegativeFragment
import com.lorrinia.designsystem.databinding.BtnWithProgressPrimaryBinding
import com.lorrinia.extfunctions.databinding.EditTextTradeBinding
import com.lorrinia.market.viewmodel.MarginViewModel
import com.lorrinia.market.viewmodel.OrdersViewModel
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.market.viewmodel.SpotViewModel
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.market_tmp.data.remote.dto.othermargintransfer.TransferToMarginRequestModel
import com.lorrinia.market_tmp.data.repository.MarketRepository
import com.lorrinia.market_tmp.domain.OrderTypeRequest
import com.lorrinia.market_tmp.domain.entities.margin.position.PositionModelItem
import com.lorrinia.market_tmp.model.StateSubmitType
import com.lorrinia.testing.SpinnerShadow
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.signInLive
import com.lorrinia.testing.submitConfirmed
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

/** The margin trade page's own jobs (transfer sheet, orders, positions and their sheets) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SpinnerShadow::class])
class MarginPageTest {

    private val repository by lazy { MarketRepository(TestServer.api()) }

    /**
     * Runs the main-looper tasks that fall due within one second of shadow time, without any real
     * waiting.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Lets the page's calls to the server stand-in (and its delayed reloads) come back, for at most thirty seconds. */
    private fun waitUntil(done: () -> Boolean) {
        // Up to 300 rounds of a real 100 ms sleep plus 100 ms of looper time, about thirty seconds
        // in all. When the rounds run out it returns without failing, so callers that need the
        // condition assert it again.
        for (i in 0 until 300) if (!done()) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    @Before
    fun signIn() = signInLive()

    /** The margin page for BTC_USDT, logged in, in the trade tab's host. */
    private fun openPage(): MarginFragment {
        val page = MarginFragment.createInstance("BTC_USDT")
        com.lorrinia.testing.openPage(page)
        idle()
        // marginQuote and the transfer sheet read the margin account data, so the page only counts
        // as open once that data is present.
        waitUntil { page.margin().marginAccountState.value?.data != null }
        return page
    }

    /**
     * Scoped to the activity's ViewModelProvider, so every call returns the same instance for the
     * whole host, not one per fragment.
     */
    private fun MarginFragment.margin() = ViewModelProvider(requireActivity())[MarginViewModel::class.java]

    /**
     * The margin account's quote-currency credit as a BigDecimal. The !! calls throw if the
     * account has not loaded, which openPage waits for.
     */
    private fun marginQuote(page: MarginFragment) = page.margin().marginAccountState.value!!.data!!.second_currency_credit.amount.toBigDecimal()

    /** A long on BTC_USDT with a loan, opened from funds moved into its margin account. */
    private fun openLong() = runBlocking {
        repository.setTransferAmountsToMargin(TransferToMarginRequestModel(BigDecimal.ZERO, "USDT", "BTC_USDT", BigDecimal("200")))
        // last() collects the order flow to its final emission, so openLong returns only once the
        // order request has settled. The transfer on the line above is sent first.
        repository.submitMarketOrder(
            OrderTypeRequest.Market(BigDecimal("0.005"), SideType.BUY, BigDecimal("100"), 1L, MarketType.ISOLATED_MARGIN)
        ).last()
    }

    /** A long opened, and the page with its positions tab once both show it ([ready] narrows which position counts). */
    private fun openPositionsTab(ready: (PositionModelItem) -> Boolean = { true }): Pair<MarginFragment, PositionsMarginFragment> {
        // The position is opened before the page exists, so the page's first position load can
        // already include it.
        openLong()
        val page = openPage()
        // getIsolatedWallet is called once the page is up. The wait then holds until a BTC_USDT
        // position exists, is not loading, and passes ready.
        page.margin().getIsolatedWallet()
        waitUntil { btcPosition(page)?.let(ready) == true }
        val tab = positions(page)
        // The tab's adapter list is checked on its own, because rows are bound from positionList,
        // not from the view model state.
        waitUntil { tab.positionsAdapter.positionList.isNotEmpty() }
        return page to tab
    }

    /** The positions tab's row for a position, bound by the tab's own adapter. */
    private fun row(tab: PositionsMarginFragment, item: PositionModelItem): NewPositionsAdapter.PositionsHolder {
        // The row is inflated and bound by hand, with no RecyclerView layout pass, so its buttons
        // can be clicked directly. indexOf gives -1 if item is not in positionList.
        val holder = tab.positionsAdapter.onCreateViewHolder(FrameLayout(tab.requireContext()), 0)
        tab.positionsAdapter.onBindViewHolder(holder, tab.positionsAdapter.positionList.indexOf(item))
        return holder
    }

    /**
     * single() throws unless exactly one positions tab is attached to the page.
     */
    private fun positions(page: MarginFragment) = page.childFragmentManager.fragments.filterIsInstance<PositionsMarginFragment>().single()

    /**
     * Null while the position state reports loading and also when no BTC_USDT position is held.
     * The closing waits rely on the second case.
     */
    private fun btcPosition(page: MarginFragment): PositionModelItem? =
        page.margin().marginPositionState.value?.takeIf { !it.loading }?.wallets?.firstOrNull { it.pair.symbol == "BTC_USDT" }

    @Test
    fun theTransferSheetMovesSpotCreditIntoTheMarginWalletAndCloses() {
        val page = openPage()
        // The credit before the transfer. The end state is this value plus 100.
        val before = marginQuote(page)
        page.binding.inTradeLayout.inAvailableBalance.increaseBalance.performClick()
        idle()
        val sheet = page.childFragmentManager.fragments.filterIsInstance<MarginTransferBottomSheet>().single()
        // The amount is entered only after the sheet has its spot wallet box checked.
        waitUntil { sheet.binding.spotWalletCheckBox.isChecked() }
        // typed again until the sheet accepts it: it checks the amount against the spot credit, which comes in late under load
        waitUntil {
            sheet.binding.transferAmountEditText.input.setText("100")
            sheet.binding.transferInfo.visibility == android.view.View.VISIBLE
        }
        sheet.binding.submitTransferButton.performClick()
        // Both the dismissal and the new credit are awaited, since the account reload can arrive
        // after the sheet closes. compareTo is used so that scales such as 100 and 100.00 count as
        // equal.
        waitUntil { !sheet.isAdded && marginQuote(page).compareTo(before + BigDecimal(100)) == 0 }
        assertFalse(sheet.isAdded)
        assertEquals(0, marginQuote(page).compareTo(before + BigDecimal(100)))
    }

    @Test
    fun theBottomBarListsAFilledMarginOrderAndALimitBuyPlacedOnThePage() {
        runBlocking {
            // Funds are moved in first so the small buy has something to fill from.
            repository.setTransferAmountsToMargin(TransferToMarginRequestModel(BigDecimal.ZERO, "USDT", "BTC_USDT", BigDecimal("100")))
            // a small buy that fills at once, for the recent-orders tab
            val filled = repository.submitMarketOrder(OrderTypeRequest.Market(BigDecimal("0.0002"), SideType.BUY, BigDecimal.ZERO, 1L, MarketType.ISOLATED_MARGIN)).last()
            // The DataState itself is the failure message, so a failed order shows what came back.
            assertTrue(filled.toString(), filled is DataState.Success)
        }
        val page = openPage()
        val recent = page.childFragmentManager.fragments.filterIsInstance<RecentlyOrdersFragment>().single()
        waitUntil { (recent.binding.RVList.adapter?.itemCount ?: 0) > 0 }
        // The message carries the order view model's recent-order value and the flipper's shown
        // child, to tell an empty list from one that never loaded.
        assertTrue("${ViewModelProvider(page)[OrdersViewModel::class.java].userRecentlyOrderMargin.value} ${recent.binding.vfItem.displayedChild}",
            (recent.binding.RVList.adapter?.itemCount ?: 0) > 0)
        // This is the fragment-scoped trade view model. Its market must be loaded before the price
        // and amount are typed.
        val viewModel = ViewModelProvider(page)[SpotViewModel::class.java]
        waitUntil { viewModel.market.value != null }
        val trade = page.binding.inTradeLayout
        trade.inEditTextUnitPrice.input.setText("30000")
        trade.inEditTextAmount.input.setText("0.001")
        idle()
        submitConfirmed(page, trade, viewModel, 30, Duration.ofMillis(100))
        // submitState is also the message, so a failed submit shows its full state, not just the
        // type.
        assertEquals(viewModel.submitState.value.toString(), StateSubmitType.SUCCESS, viewModel.submitState.value?.stateSubmit)
        val active = page.childFragmentManager.fragments.filterIsInstance<ActiveOrdersFragment>().single()
        // The page is refreshed before waiting, so the active-orders list is asked for again after
        // the limit buy was placed.
        page.refreshRequest()
        waitUntil { (active.binding.RVList.adapter?.itemCount ?: 0) > 0 }
        assertTrue("${ViewModelProvider(page)[OrdersViewModel::class.java].userOrderMargin.value} ${active.binding.vfItem.displayedChild}",
            (active.binding.RVList.adapter?.itemCount ?: 0) > 0)
    }

    @Test
    fun aPositionGetsItsStopLossAndTakeProfitFromTheSheetAndIsShared() {
        val (page, tab) = openPositionsTab()
        val position = btcPosition(page)!!
        // The last trade price at this moment is the base for both trigger prices, and the
        // assertion reuses it.
        val last = position.pair.last_trade_price.toBigDecimal()

        row(tab, tab.positionsAdapter.positionList.first { it.id == position.id }).binding.llSetSlTp.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        // The SL/TP editor is a dialog, not a fragment, so it is found through ShadowDialog. Its
        // fields are reached by binding the trade edit-text layout onto the found views.
        val sl = EditTextTradeBinding.bind(dialog.findViewById(R.id.inEdittextSl))
        val tp = EditTextTradeBinding.bind(dialog.findViewById(R.id.inEdittextTp))
        // The stop loss is 1% below the last price and the take profit 20% above it, both
        // truncated to two decimals. At a last price of 60000.456 they are 59400.45 and 72000.54.
        sl.edNumber.setText((last * BigDecimal("0.99")).setScale(2, java.math.RoundingMode.DOWN).toPlainString())
        tp.edNumber.setText((last * BigDecimal("1.2")).setScale(2, java.math.RoundingMode.DOWN).toPlainString())
        idle()
        BtnWithProgressPrimaryBinding.bind(dialog.findViewById(R.id.btnSubmitSlTp)).vsSubmitButtonRoot.performClick()
        // The wait needs both the dialog closed and a take-profit price on the reloaded position.
        waitUntil { !dialog.isShowing && btcPosition(page)?.trigger_price?.tp_price != null }
        assertFalse(dialog.isShowing)
        // The expected value is computed with the same scale and rounding as the typed one, so the
        // two match exactly.
        assertEquals(0, btcPosition(page)!!.trigger_price!!.tp_price!!.toBigDecimal().compareTo((last * BigDecimal("1.2")).setScale(2, java.math.RoundingMode.DOWN)))

        // The share sheet is looked up by its tag, because the click may add it after a delay.
        row(tab, tab.positionsAdapter.positionList.first()).binding.btnShare.performClick()
        waitUntil { page.childFragmentManager.findFragmentByTag("sharedSlTpPositionBottomSheet") != null }
        assertTrue(page.childFragmentManager.findFragmentByTag("sharedSlTpPositionBottomSheet") is SharedSlTpPositionBottomSheet)
        // Closes the position so that later tests begin with none.
        page.margin().closePosition(btcPosition(page))
        waitUntil { btcPosition(page) == null }
    }

    @Test
    fun aPositionSharedFromTheDownloadsFolderHandsTheChooserAContentUri() {
        val (page, tab) = openPositionsTab()
        row(tab, tab.positionsAdapter.positionList.first()).binding.btnShare.performClick()
        waitUntil { page.childFragmentManager.findFragmentByTag("sharedSlTpPositionBottomSheet") != null }
        idle()
        // Downloads lies under the external storage root, as on a device
        ShadowEnvironment.setExternalStorageDirectory(android.os.Environment.getExternalStoragePublicDirectory(null).toPath())
        // what the trade screen sends on Android 11 once the storage permission is granted
        ViewModelProvider(page.requireActivity())[SharedViewModel::class.java].shareEvent(false)
        idle()
        // generateSequence pulls started activities until none remain, and last() keeps the final
        // one, the chooser. last() throws if nothing was started.
        val chooser = generateSequence { shadowOf(page.requireActivity()).nextStartedActivity }.last()
        // The chooser wraps the share intent in EXTRA_INTENT, and the shared file travels in that
        // intent's EXTRA_STREAM.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The scheme and authority check that the file is handed over as a content Uri under the
        // app's package name, not as a file path.
        assertEquals("content", uri.scheme)
        assertEquals(page.requireContext().packageName, uri.authority)
        page.margin().closePosition(btcPosition(page))
        waitUntil { btcPosition(page) == null }
    }

    @Test
    fun theRiskLevelAndWhyProfitLossSheetsOpenFromThePositionsTab() {
        val (page, tab) = openPositionsTab()

        row(tab, tab.positionsAdapter.positionList.first()).binding.tvRiskLevel.performClick()
        idle()
        // The risk level sheet is added to the page's child fragment manager under the tag
        // "pnlInfo".
        assertTrue(page.childFragmentManager.findFragmentByTag("pnlInfo") is RiskLevelInfoBottomSheet)

        // the card explaining a negative PnL opens its sheet; "don't show again" takes the card away
        assertEquals(android.view.View.VISIBLE, tab.binding.negativePnlLayout.root.visibility)
        tab.binding.negativePnlLayout.root.performClick()
        idle()
        // single() requires exactly one explanation sheet to be open after the card click.
        val why = page.childFragmentManager.fragments.filterIsInstance<WhyProfitLossNegativeFragment>().single()
        why.binding.dontShowAgainCheckBox.setChecked(true)
        why.binding.doneButton.performClick()
        idle()
        assertEquals(android.view.View.GONE, tab.binding.negativePnlLayout.root.visibility)
        page.margin().closePosition(btcPosition(page))
        waitUntil { btcPosition(page) == null }
    }

    @Test
    fun aPositionIsReversedAndThenClosedThroughTheRangeConfirmation() {
        // ready only accepts a long position, so the reverse starts from a long and the check
        // below can look for a short.
        val (page, tab) = openPositionsTab { it.isLong == true }

        row(tab, tab.positionsAdapter.positionList.first { it.pair.symbol == "BTC_USDT" }).binding.btnReversePosition.performClick()
        waitUntil { page.childFragmentManager.fragments.any { it is ReverseConfirmationBottomSheet } }
        val reverse = page.childFragmentManager.fragments.filterIsInstance<ReverseConfirmationBottomSheet>().single()
        reverse.binding.reverseSubmitButton.performClick()
        // The wait needs the confirmation sheet gone and the reloaded position flipped to short.
        waitUntil { !reverse.isAdded && btcPosition(page)?.isLong == false }
        assertFalse(btcPosition(page)!!.isLong)

        // a price outside the allowed range sends the close through the range confirmation sheet
        page.margin().openClosePositionConfirmationBottomSheet(btcPosition(page)!!)
        idle()
        // The range sheet is looked up in the positions tab's child fragment manager, not the
        // page's.
        val range = tab.childFragmentManager.fragments.filterIsInstance<RangeConfirmationBottomSheet>().single()
        range.binding.submitButton.performClick()
        // A null btcPosition after loading means the close went through and no BTC_USDT position
        // remains.
        waitUntil { !range.isAdded && btcPosition(page) == null }
        assertFalse(range.isAdded)
        assertEquals(null, btcPosition(page))
    }
}
