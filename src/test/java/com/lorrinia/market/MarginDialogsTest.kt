/*
 * Drives the margin and spot trade pages through their order confirmations and checks which sheet
 * or dialog each case brings up. Each UI test signs in, opens a page, then polls its view models
 * until their first loads arrive, because the page calls TestServer asynchronously. Only after
 * that does it type into the page's bound views and click. The page-scoped SpotViewModel and the
 * activity-scoped MarginViewModel are read to decide when the next step may run. One test builds
 * the disclaimer sheet alone in a bare host activity to check the checkbox gating.
 */
package com.lorrinia.market

import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lorrinia.extfunctions.isMarginActive
import com.lorrinia.market.bottomsheet.ActiveMarginBottomSheet
import com.lorrinia.market.bottomsheet.RangeConfirmationBottomSheet
import com.lorrinia.market.dialog.ShowConfirmDialog
import com.lorrinia.market.viewmodel.MarginViewModel
import com.lorrinia.market.viewmodel.SpotViewModel
import com.lorrinia.market_tmp.data.remote.dto.othermargintransfer.TransferToMarginRequestModel
import com.lorrinia.market_tmp.data.repository.MarketRepository
import com.lorrinia.market_tmp.model.StateSubmitType
import com.lorrinia.testing.SheetHostActivity
import com.lorrinia.testing.SpinnerShadow
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.openPage
import com.lorrinia.testing.signInLive
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The trade pages' dialogs: the margin price-range check, the price-limit error dialog and turning margin on. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SpinnerShadow::class])
class MarginDialogsTest {

    /**
     * Advances the main looper by one second, so posted and delayed UI work runs before the next
     * assertion.
     */
    private fun idle() = com.lorrinia.testing.idle(Duration.ofSeconds(1))

    /**
     * Polls done up to 30 times, 100 ms apart.
     */
    private fun waitUntil(done: () -> Boolean) = com.lorrinia.testing.waitUntil(30, Duration.ofMillis(100), done)

    /** [page] in the trade tab's host, signed in as the stand-in's user [userId]. */
    private fun <T : Fragment> open(page: T, userId: Int = 1): T {
        // Signs in before the page is shown, so the page's first requests are made as this user.
        signInLive(TestServer.server.tokenOf(userId))
        openPage(page)
        idle()
        return page
    }

    @Test
    fun aMarginOrderIsCheckedAgainstThePageMarketsAllowedRange() {
        // The sign-in comes first so the margin transfer below is made for a signed-in user; open
        // then signs in again as user 1.
        signInLive()
        runBlocking {
            // Puts 1100 USDT into the ETH_USDT margin account. Both orders then fit inside it:
            // 3600 × 0.3 = 1080 and 3000 × 0.34 = 1020.
            MarketRepository(TestServer.api()).setTransferAmountsToMargin(TransferToMarginRequestModel(BigDecimal.ZERO, "USDT", "ETH_USDT", BigDecimal("1100")))
        }
        val page = open(MarginFragment.createInstance("ETH_USDT"))
        // SpotViewModel belongs to the page and MarginViewModel to the activity; asking the wrong
        // owner would return a fresh, unloaded instance.
        val spot = ViewModelProvider(page)[SpotViewModel::class.java]
        val margin = ViewModelProvider(page.requireActivity())[MarginViewModel::class.java]
        // Nothing is typed until the market and the margin account have both loaded, so the clicks
        // do not race the page's first requests.
        waitUntil { spot.market.value != null && margin.marginAccountState.value?.data != null }
        /** Types a limit buy and confirms it in the dialog; gives the range sheet that came up in its place, if any. */
        fun confirm(price: String, amount: String, inRange: Boolean): RangeConfirmationBottomSheet? {
            page.binding.inTradeLayout.inEditTextUnitPrice.input.setText(price)
            page.binding.inTradeLayout.inEditTextAmount.input.setText(amount)
            idle()
            page.binding.inTradeLayout.tvSubmitOrder.performClick()
            // The confirmation dialog is a child of the page, so it is looked up in
            // childFragmentManager.
            waitUntil { page.childFragmentManager.fragments.any { it is ShowConfirmDialog } }
            // the dialog asks the server whether the price lies in the allowed range of the page's market
            waitUntil { margin.isValidPriceRange.value == inRange }
            // single() fails the test if more than one confirmation dialog is attached.
            page.childFragmentManager.fragments.filterIsInstance<ShowConfirmDialog>().single().binding.inSubmit.tvSubmitOrder.performClick()
            idle()
            // Returns null when no range sheet came up, which is what the in-range order expects.
            return page.childFragmentManager.fragments.filterIsInstance<RangeConfirmationBottomSheet>().singleOrNull()
        }
        // 20% over ETH's last price (3000), for more than 1000 USDT: the range confirmation comes up instead of the order
        val range = confirm("3600", "0.3", inRange = false)
        assertNotNull(range)
        // Dismisses the sheet before the second order; a sheet left attached would make the next
        // confirm return it and fail assertNull.
        range!!.binding.laterButton.performClick()
        idle()
        // at ETH's own price the order goes straight to the server
        assertNull(confirm("3000", "0.34", inRange = true))
        waitUntil { spot.submitState.value?.stateSubmit == StateSubmitType.SUCCESS }
        // The message carries the whole submit state, so a failure shows what the server answered.
        assertEquals(spot.submitState.value.toString(), StateSubmitType.SUCCESS, spot.submitState.value?.stateSubmit)
    }

    @Test
    fun aLimitPriceOverTheMarketsMaximumBringsUpTheErrorDialogWithTheMaximum() {
        val page = open(SpotFragment.createInstance("BTC_USDT"))
        val spot = ViewModelProvider(page)[SpotViewModel::class.java]
        // The price limits come with the market, so the form is only filled after it loads.
        waitUntil { spot.market.value != null }
        // the stand-in allows prices up to ten times the last one (60,000)
        page.binding.inTradeLayout.inEditTextUnitPrice.input.setText("700000")
        page.binding.inTradeLayout.inEditTextAmount.input.setText("0.001")
        idle()
        page.binding.inTradeLayout.tvSubmitOrder.performClick()
        // Waits for the newest dialog to contain the max/min field, which tells the price-limit
        // dialog apart from any other dialog.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvMaxMinPriceValue) != null }
        val dialog = ShadowDialog.getLatestDialog()
        // Both values are shown with thousands separators.
        assertEquals("700,000", dialog.findViewById<TextView>(R.id.tvYourPriceValue).text.toString())
        assertEquals("600,000", dialog.findViewById<TextView>(R.id.tvMaxMinPriceValue).text.toString())
        // No confirmation dialog is attached, so the over-limit price stops before the order is
        // sent.
        assertFalse(page.childFragmentManager.fragments.any { it is ShowConfirmDialog })
    }

    @Test
    fun theDisclaimerSubmitIsOffUntilTheRulesAreTicked() {
        // setup() runs the activity through create, start and resume, so the sheet can be built on
        // a live context.
        val activity = Robolectric.buildActivity(SheetHostActivity::class.java).setup().get()
        // The sheet gets rule text and a callback that does nothing; only its own views are
        // checked.
        val sheet = ActiveMarginBottomSheet(activity, content = "rules") {}
        assertFalse(sheet.findViewById<TextView>(R.id.tvSubmit)!!.isEnabled)
        // Setting isChecked fires the checkbox listener at once, so the button state can be read
        // without idling.
        sheet.findViewById<CheckBox>(R.id.checkBox)!!.isChecked = true
        assertTrue(sheet.findViewById<TextView>(R.id.tvSubmit)!!.isEnabled)
    }

    @Test
    fun turningMarginOnFromTheMarginPageAcceptsTheDisclaimerAtTheServer() {
        // user 4 has not turned margin on
        val page = open(MarginFragment.createInstance("BTC_USDT"), userId = 4)
        val margin = ViewModelProvider(page.requireActivity())[MarginViewModel::class.java]
        waitUntil { margin.marginAccountState.value?.data != null }
        // Precondition: this user starts with margin off, otherwise the prompt below would not
        // appear.
        assertEquals(false, margin.marginAccountState.value!!.data!!.marginActive)
        // the trade tab's pager shows the page
        page.setUserVisibleHint(true)
        // Lets the page react to becoming visible and show its margin-off prompt.
        idle()
        // The newest dialog is the margin-off prompt; its button opens the disclaimer sheet.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvActiveMargin).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is ActiveMarginBottomSheet }
        val sheet = ShadowDialog.getLatestDialog() as ActiveMarginBottomSheet
        sheet.findViewById<CheckBox>(R.id.checkBox)!!.isChecked = true
        sheet.findViewById<TextView>(R.id.tvSubmit)!!.performClick()
        // Waits for both results of the submit: the sheet closes and the reloaded account reports
        // margin as active.
        waitUntil { !sheet.isShowing && margin.marginAccountState.value?.data?.marginActive == true }
        assertFalse(sheet.isShowing)
        // The app-wide flag read by isMarginActive has to flip too, not only the view model's
        // copy.
        assertTrue(isMarginActive())
        assertEquals(true, margin.marginAccountState.value!!.data!!.marginActive)
    }
}
