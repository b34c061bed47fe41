/*
 * Robolectric tests that open the futures page inside MainBottomNavigationActivity, signed in as
 * one of TestServer's users, and drive it through its views. SpinnerShadow is installed for
 * spinners. openFutures signs in, builds the shell, moves to the futures item and waits for a
 * resumed FuturesTradeFragment under TradeFragment. The tests then act on the page and await the
 * effect, either in the page's view models or through a separately built repository.
 * withServerUnreachable swaps the lorrinia.server setting for the length of one reload, and @After
 * deletes the token so each test starts signed out.
 */
package com.lorrinia.futures.trade.presentation

import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.R
import com.lorrinia.activities.MainBottomNavigationActivity
import com.lorrinia.activities.TradeFragment
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.deleteToken
import com.lorrinia.extfunctions.futures.presentation.FuturesDoneOrdersFragment
import com.lorrinia.extfunctions.futures.presentation.FuturesDoneOrdersTradeAdapter
import com.lorrinia.extfunctions.futures.presentation.state_list.FuturesStateAdapter
import com.lorrinia.futures.order_cofirmation.FuturesOrderConfirmationBottomSheet
import com.lorrinia.futures.position.presentation.ui.FuturesPositionFragment
import com.lorrinia.futures.trade.data.FuturesTradeApi
import com.lorrinia.futures.trade.data.FuturesTradeRepositoryImpl
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderSide
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderRequestModel
import com.lorrinia.futures.trade.domain.use_case.FuturesTradeInputsUseCase
import com.lorrinia.market_tmp.data.remote.api.MarketAPI
import com.lorrinia.market_tmp.data.repository.MarginMarketRepository
import com.lorrinia.testing.SpinnerShadow
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.signInLive
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The futures page as the main shell's futures item shows it, against the server stand-in: its disclaimer, leverage sheet and done orders. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SpinnerShadow::class])
class FuturesTradePageTest {

    /**
     * Polls check every 500 ms for up to 30 seconds and hands back its first non-null result, so
     * callers can chain on the returned value.
     */
    private fun <T : Any> await(check: () -> T?): T = com.lorrinia.testing.await(30, Duration.ofMillis(500), check)

    /** A fresh shell signed in as the stand-in's user [userId], moved from its home tab to the futures item; gives the futures page. */
    private fun openFutures(userId: Int): FuturesTradeFragment {
        // Each test picks a user id, so the page sees that user's futures setup.
        signInLive(TestServer.server.tokenOf(userId))
        // Called on the class, before the shell exists, so the activity starts with this
        // connectivity already reported.
        MainBottomNavigationActivity.onConnectivityChanged(listOf(true, false))
        // setup() drives the activity through create, start and resume, so its bottom navigation
        // is ready to use.
        val shell = Robolectric.buildActivity(MainBottomNavigationActivity::class.java).setup().get()
        // Gives the home tab's startup work a second to run before the tab is switched.
        com.lorrinia.testing.idle(Duration.ofSeconds(1))
        // a tab's first selection does not yet tell its screen it is shown: the trade item comes first
        shell.bottomNavigationView.selectedItemId = R.id.navigation_trade
        // The second selection is the one that should show the futures page.
        shell.bottomNavigationView.selectedItemId = R.id.futuresFragment_Bottom
        // The page is a child of TradeFragment. singleOrNull stays null while it is missing or
        // duplicated, and isResumed waits until its views and observers exist.
        return await {
            shell.supportFragmentManager.fragments.filterIsInstance<TradeFragment>().singleOrNull()?.childFragmentManager
                ?.fragments?.filterIsInstance<FuturesTradeFragment>()?.singleOrNull()?.takeIf { it.isResumed }
        }
    }

    /**
     * Clears the stored token so the next test's sign-in starts from nothing.
     */
    @After
    fun loggedOut() = deleteToken()

    @Test
    fun theDisclaimerIsAcceptedOnlyWithItsBoxTickedAndThenTheUserOrders() {
        // user 4 has not turned futures on: the page brings up the disclaimer, whose button opens the agreement
        val page = openFutures(4)
        // The disclaimer is shown by the page's parent fragment manager, next to the page rather
        // than inside it.
        await { page.parentFragmentManager.fragments.filterIsInstance<FuturesDisclaimerBottomSheet>().singleOrNull() }
            .binding.submitDisclaimerButton.performClick()
        // Waits for the sheet to exist and for its box to be enabled, since a click on a disabled
        // box would not tick it.
        val sheet = await {
            page.parentFragmentManager.fragments.filterIsInstance<FuturesSubmitDisclaimerBottomSheet>().singleOrNull()
                ?.takeIf { it.binding.submitDisclaimerCheckBox.isEnabled }
        }
        // Before the box is ticked, the accept button must be disabled.
        assertFalse(sheet.binding.submitDisclaimerButton.isEnabled)
        // The box is a design-system component. The click goes to the plain CheckBox inside it,
        // found by its own id.
        sheet.binding.submitDisclaimerCheckBox.findViewById<CheckBox>(com.lorrinia.designsystem.R.id.checkBox).performClick()
        assertTrue(sheet.binding.submitDisclaimerButton.isEnabled)
        sheet.binding.submitDisclaimerButton.performClick()
        await { !sheet.isAdded }

        // futures is on at the server: a limit buy from the page rests among the active orders
        page.binding.unitPriceEditText.input.setText("50000")
        // A limit buy of 0.01 at 50000.
        page.binding.amountEditText.input.setText("0.01")
        // Submitting opens a confirmation sheet in the page's child manager, and its inSubmit view
        // places the order.
        page.binding.submitOrderButton.performClick()
        await { page.childFragmentManager.fragments.filterIsInstance<FuturesOrderConfirmationBottomSheet>().singleOrNull() }
            .binding.inSubmit.root.performClick()
        // A non-Success value casts to null and an empty list is filtered out, so the poll waits
        // past loading and any empty first result.
        val orders = await { (page.getFuturesPositionsViewModel().getRawFuturesActiveOrderStateFlow().value as? DataState.Success)?.data?.takeIf { it.isNotEmpty() } }
        // The count is exact, so the new order must be this user's only active one.
        assertEquals(1, orders.size)
    }

    @Test
    fun theLeverageSheetChangesTheMarketsLeverageAtTheServer() {
        val page = openFutures(1)
        // The chip ends in "X" once the market's leverage has loaded, as in "7X".
        await { page.binding.leverageChip.text.takeIf { it.endsWith("X") } }
        page.binding.leverageChip.performClick()
        // The leverage sheet lives in the page's child manager. isResumed waits until its binding
        // is usable.
        val sheet = await { page.childFragmentManager.fragments.filterIsInstance<FuturesChangeLeverageBottomSheet>().singleOrNull()?.takeIf { it.isResumed } }
        sheet.binding.inEdittextPlusMinus.leverageInput.setText("7")
        sheet.binding.btnSubmitChangeLeverage.performClick()
        // The chip changing to "7X" shows the page took the new value.
        await { page.binding.leverageChip.text.takeIf { it == "7X" } }
        val retrofit = TestServer.appRetrofit()
        val repository = FuturesTradeRepositoryImpl(retrofit.create(FuturesTradeApi::class.java), MarginMarketRepository(retrofit.create(MarketAPI::class.java)))
        // A repository built apart from the page reads BTC_USDT's config back from the server, so
        // the check does not depend on the page's own state.
        assertEquals(7f, runBlocking { repository.getMarketConfig("BTC_USDT") }.leverage)
    }

    @Test
    fun aDoneOrderShowsItsSideInThePagesDoneOrders() {
        // A market sell for user 1 is placed through the API before the page opens, so its first
        // load of done orders already includes it.
        val token = TestServer.server.tokenOf(1)
        runBlocking {
            TestServer.appRetrofit().create(FuturesTradeApi::class.java)
                .submitOrder(token, FuturesTradeOrderRequestModel("0.01", "BTC_USDT", "Market", null, "Sell"))
        }
        val page = openFutures(1)
        // Tab 0 holds the done orders, whose fragment is looked up next.
        page.binding.tabLayout.getTabAt(0)!!.select()
        val list = page.childFragmentManager.fragments.filterIsInstance<FuturesDoneOrdersFragment>().single().binding.RVList
        // the page's list (laid out at no height here) binds its rows as on screen: the header, then the orders
        val rows = list.adapter!!
        // Every position's holder is created and bound by hand, skipping the header holder.
        // firstOrNull stays null until an order row is bound, so the poll keeps going.
        val side = await {
            (0 until rows.itemCount).map { rows.createViewHolder(list, rows.getItemViewType(it)).also { row -> rows.bindViewHolder(row, it) } }
                .filterIsInstance<FuturesDoneOrdersTradeAdapter.DoneOrderViewHolder>().firstOrNull()?.binding?.sideChip?.text
        }
        // The chip must show the side the order was sent with.
        assertEquals("Sell", side.toString())
    }

    @Test
    fun aFailedDoneOrdersRequestEndsTheLoaderInTheEmptyRow() {
        val page = openFutures(1)
        page.binding.tabLayout.getTabAt(0)!!.select()
        val fragment = page.childFragmentManager.fragments.filterIsInstance<FuturesDoneOrdersFragment>().single()
        // Waits for a successful first load, so the failure below replaces real data rather than
        // the loader.
        await { fragment.futuresDoneOrderViewModel.doneOrdersStateFlow.value as? DataState.Success }
        // The reload and the wait for Error both happen inside the block, so the request fails
        // before the setting is restored.
        withServerUnreachable {
            fragment.futuresDoneOrderViewModel.getDoneOrders()
            await { fragment.futuresDoneOrderViewModel.doneOrdersStateFlow.value as? DataState.Error }
        }
        // Lets the list collect the error state before its rows are read.
        com.lorrinia.testing.idle()
        // The loader row must be gone, leaving only the empty row.
        assertEquals(listOf(FuturesStateAdapter.EmptyViewHolder::class), stateRows(fragment.binding.RVList))
    }

    @Test
    fun aFailedPositionsRequestEndsTheLoaderInTheEmptyRow() {
        // User 3 is used here because the poll below needs a non-empty positions list first. Tab 2
        // holds the positions.
        val page = openFutures(3)
        page.binding.tabLayout.getTabAt(2)!!.select()
        val fragment = await { page.childFragmentManager.fragments.filterIsInstance<FuturesPositionFragment>().singleOrNull() }
        val positions = fragment.futuresPositionsViewModel
        await { (positions.getFuturesPositionsStateFlow().value as? DataState.Success)?.data?.takeIf { it.isNotEmpty() } }
        withServerUnreachable {
            positions.getFuturesPositions()
            await { positions.getFuturesPositionsStateFlow().value as? DataState.Error }
        }
        // This time the rows are polled rather than asserted once, since the list may update after
        // the error arrives.
        await { stateRows(fragment.binding.RVList).takeIf { it == listOf(FuturesStateAdapter.EmptyViewHolder::class) } }
    }

    /** Runs [reload] with the server setting on a closed port, so its request fails. */
    private fun <T> withServerUnreachable(reload: () -> T): T {
        val server = System.getProperty("lorrinia.server")
        // Port 1 on the loopback address, where the request is expected to be refused.
        System.setProperty("lorrinia.server", "http://127.0.0.1:1/")
        try {
            // Returns the block's own result. The finally restores the setting even if the block
            // throws, for example when an await inside it runs out of time.
            return reload()
        } finally {
            System.setProperty("lorrinia.server", server)
        }
    }

    /** The classes of the state rows (loader, empty, login) that [list] binds as on screen. */
    private fun stateRows(list: RecyclerView) = list.adapter!!.let { rows ->
        (0 until rows.itemCount).map { rows.createViewHolder(list, rows.getItemViewType(it)).also { row -> rows.bindViewHolder(row, it) } }
            .filter { it.javaClass.enclosingClass == FuturesStateAdapter::class.java }.map { it::class }
    }

    @Test
    fun aQuarterOfAWholeBuyPowerKeepsItsFraction() {
        // A buy with a buy power of 10, which has no decimal digits.
        val state = FuturesTradeViewModel.INITIAL_STATE.copy(
            orderSide = FuturesTradeOrderSide.BUY,
            marketConfig = FuturesTradeMarketConfigState.INITIAL_STATE.copy(buyPower = "10".toBigDecimal())
        )
        // 25% of 10 is 2.5. The expected text is exactly "2.5", so the result must keep its
        // fraction rather than be rounded to the buy power's whole-number scale.
        assertEquals("2.5", FuturesTradeInputsUseCase().calculateTotalPriceByPercent(state, 25))
    }
}
