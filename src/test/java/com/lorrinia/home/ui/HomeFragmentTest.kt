package com.lorrinia.home.ui

import android.os.Looper
import com.lorrinia.activities.MainBottomNavigationActivity
import com.lorrinia.extfunctions.main_class.MarketItemState
import com.lorrinia.extfunctions.setToken
import com.lorrinia.marketlist.new_code.market.ui.MarketItemRecyclerViewAdapter
import com.lorrinia.testing.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Home tab as the main shell opens it, logged in, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun showsTheWalletOverviewThePriceCardsAndTheMarkets() {
        setToken(TestServer.server.token())
        val activity = Robolectric.buildActivity(MainBottomNavigationActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val markets = { (home.binding.RVList.adapter as MarketItemRecyclerViewAdapter).currentList.map(MarketItemState::symbol) }
        waitFor {
            home.binding.tvPrimaryCredit.text.isNotEmpty() && home.binding.usdtLayout.usdtPriceTextView.text.isNotEmpty() &&
                home.binding.usdtLayout.paxGoldPriceTextView.text.isNotEmpty() && markets().isNotEmpty()
        }

        assertEquals(1, home.binding.vsCardStateLogin.displayedChild)
        assertTrue(home.binding.tvPrimaryCredit.text.isNotEmpty())
        assertTrue(home.binding.usdtLayout.usdtPriceTextView.text.isNotEmpty())
        assertTrue(home.binding.usdtLayout.paxGoldPriceTextView.text.isNotEmpty())
        assertTrue(markets().containsAll(listOf("BTC", "ETH")))
    }
}
