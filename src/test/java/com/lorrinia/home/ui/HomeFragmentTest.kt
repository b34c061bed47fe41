/*
 * Opens MainBottomNavigationActivity signed in and checks the HomeFragment it hosts. The checks
 * cover the wallet total, the price cards, the markets list, the currency switch and hide toggle,
 * and the leaderboard and leverage cards. Each test starts with openHome, which stores the token
 * before the activity starts and then finds the one HomeFragment. Views fill asynchronously from
 * the view model, so checks go through waitFor. The overview property reads the view model's
 * Success data, which gives each test the numbers the screen should render.
 */
package com.lorrinia.home.ui

import com.lorrinia.activities.MainBottomNavigationActivity
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.main_class.MarketItemState
import com.lorrinia.extfunctions.setToken
import com.lorrinia.marketlist.new_code.market.ui.LeaderboardInfoBottomSheet
import com.lorrinia.marketlist.new_code.market.ui.MarketItemRecyclerViewAdapter
import com.lorrinia.home.ui.easyMargin.HomeSpecialLeverageAdapter
import com.lorrinia.home.ui.leaderboard.HomeLeaderboardAdapter
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Home tab as the main shell opens it, logged in, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    /**
     * Only the condition is passed, so waitUntil uses its own default attempts and interval.
     */
    private fun waitFor(what: String, condition: () -> Boolean) = assertTrue("never: $what", waitUntil(done = condition))

    private fun openHome(): HomeFragment {
        setToken(TestServer.server.token())
        val activity = Robolectric.buildActivity(MainBottomNavigationActivity::class.java).setup().get()
        // single() fails if the shell started with no HomeFragment or with more than one.
        return activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    /**
     * This is null while the overview is loading or has failed, which lets the waits poll on it.
     */
    private val HomeFragment.overview get() = (viewModel.overviewWalletLiveData.value as? DataState.Success)?.data

    @Test
    fun showsTheWalletOverviewThePriceCardsAndTheMarkets() {
        val home = openHome()
        // It is a lambda so that each call reads the adapter's current list rather than a
        // snapshot.
        val markets = { (home.binding.RVList.adapter as MarketItemRecyclerViewAdapter).currentList.map(MarketItemState::symbol) }
        waitFor("wallet, price cards and markets shown") {
            home.binding.tvPrimaryCredit.text.isNotEmpty() && home.binding.usdtLayout.usdtPriceTextView.text.isNotEmpty() &&
                home.binding.usdtLayout.paxGoldPriceTextView.text.isNotEmpty() && markets().isNotEmpty()
        }

        // The login-state switcher must display its second child once the user is signed in.
        assertEquals(1, home.binding.vsCardStateLogin.displayedChild)
        // Before any switch is used, the total shown must be exactly the overview's totalIrtValue.
        assertEquals(home.overview!!.totalIrtValue, home.binding.tvPrimaryCredit.text.toString())
        assertTrue(markets().containsAll(listOf("BTC", "ETH")))
        assertEquals("Digital Gold", home.binding.usdtLayout.paxGoldNameTextView.text.toString())
    }

    @Test
    fun theTetherSwitchShowsTheTetherTotalAndTheEyeHidesIt() {
        val home = openHome()
        waitFor("wallet shown") { home.overview != null && home.binding.tvPrimaryCredit.text.isNotEmpty() }

        home.binding.tetherTomanSwitch.getChildAt(0).performClick() // Tether
        // The comparison is exact text against totalUsdtValue.
        waitFor("Tether total") { home.binding.tvPrimaryCredit.text.toString() == home.overview!!.totalUsdtValue }

        home.binding.ivShowValue.performClick()
        // The eye toggle replaces the total with three asterisks.
        waitFor("total hidden") { home.binding.tvPrimaryCredit.text.toString() == "***" }
    }

    @Test
    fun theLeaderboardAndSpecialLeverageCardsShowTheirTypeAndLeverage() {
        val home = openHome()
        val leaderboardList = home.binding.leaderboardLayout.leaderboardRecyclerView
        val leverageList = home.binding.easyMarginLayout.easyMarginRecyclerView
        // the first card of each list, as the home screen lays it out below the markets
        waitFor("cards shown") { leaderboardList.childCount > 0 && leverageList.childCount > 0 }
        // The view holders at position 0 are cast to their adapters' concrete types to reach their
        // bindings. Any other holder type throws here.
        val leaderboard = (leaderboardList.findViewHolderForAdapterPosition(0) as HomeLeaderboardAdapter.HomeLeaderboardViewHolder).binding
        val leverage = (leverageList.findViewHolderForAdapterPosition(0) as HomeSpecialLeverageAdapter.HomeEasyMarginViewHolder).binding

        val type = leaderboard.positionTypeTextView.text.toString()
        // The check uses contains rather than equals, so the card may show more text than the
        // type's faName. The card text doubles as the failure message.
        assertTrue(type, type.contains(home.leaderboardAdapter.currentList.first().positionType!!.faName))
        val maxLeverage = leverage.leverageTextView.text.toString()
        // The same loose check applies to the first special leverage entry's maxLeverage.
        assertTrue(maxLeverage, maxLeverage.contains(home.easyMarginAdapter.currentList.first().maxLeverage.toString()))
    }

    @Test
    fun aLeaderboardCardWithoutAPositionTypeOpensItsSheet() {
        val home = openHome()
        val leaderboardList = home.binding.leaderboardLayout.leaderboardRecyclerView
        waitFor("cards shown") { leaderboardList.childCount > 0 }
        // A copy of the first entry with a null positionType is the case under test. Submitted
        // alone, it becomes the only card.
        val entry = home.leaderboardAdapter.currentList.first().copy(positionType = null)
        leaderboardList.itemAnimator = null // the list's change shows at once
        home.leaderboardAdapter.submitList(listOf(entry))
        // The wait requires both that the adapter's list has been replaced and that exactly one
        // child is laid out before the click.
        waitFor("the card without a position type") { home.leaderboardAdapter.currentList == listOf(entry) && leaderboardList.childCount == 1 }

        leaderboardList.getChildAt(0).performClick()
        // The sheet is looked up in the home fragment's child fragment manager. It is null until
        // exactly one LeaderboardInfoBottomSheet is there.
        val sheet = { home.childFragmentManager.fragments.filterIsInstance<LeaderboardInfoBottomSheet>().singleOrNull() }
        waitFor("the sheet shown") { sheet()?.view != null }
        // The sheet must show the clicked entry's faName.
        assertEquals(entry.faName, sheet()!!.binding.currencyFaNameTextView.text.toString())
    }
}
