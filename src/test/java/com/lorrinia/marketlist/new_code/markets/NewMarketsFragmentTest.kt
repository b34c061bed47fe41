/*
 * Opens the main shell's Markets tab with Robolectric and drives the fragment's views and adapter
 * directly. The favourite toggle is checked against the server with a raw OkHttp request rather
 * than the app's own client. Both tests narrow the list to one row with the search field, so
 * adapter position 0 is that row. waitFor wraps waitUntil so that a timeout fails with a message
 * naming the condition that never held.
 */
package com.lorrinia.marketlist.new_code.markets

import androidx.core.view.isVisible
import com.lorrinia.R
import com.lorrinia.activities.MainBottomNavigationActivity
import com.lorrinia.extfunctions.setToken
import com.lorrinia.marketlist.new_code.market.ui.MarketItemRecyclerViewAdapter
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.waitUntil
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Markets tab as the main shell opens it, logged in, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class NewMarketsFragmentTest {

    private fun waitFor(what: String, condition: () -> Boolean) = assertTrue("never: $what", waitUntil(done = condition))

    /** The test user's favourites as the stand-in keeps them. */
    private fun serverFavourites(): String = OkHttpClient().newCall(
        Request.Builder().url(TestServer.server.baseUrl() + "r/api/favorite-currencies/")
            .header("Authorization", TestServer.server.token()).build()
    ).execute().use { it.body!!.string() }

    /** Signs the test user in, online, and opens the main shell's Markets tab. */
    private fun openMarketsTab(): NewMarketsFragment {
        // The token and the connectivity report are set before the activity is built, so the shell
        // starts signed in.
        setToken(TestServer.server.token())
        MainBottomNavigationActivity.onConnectivityChanged(listOf(true, false))
        val activity = Robolectric.buildActivity(MainBottomNavigationActivity::class.java).setup().get()
        // Setting the selected item switches tabs as a selection would. single() then requires
        // exactly one NewMarketsFragment among the attached fragments.
        activity.bottomNavigationView.selectedItemId = R.id.markets_nav
        return activity.supportFragmentManager.fragments.filterIsInstance<NewMarketsFragment>().single()
    }

    @Test
    fun listsTheServersMarketsSearchesAndTogglesAFavouriteOnTheServer() {
        val markets = openMarketsTab()
        val adapter = markets.binding.recyclerView.adapter as MarketItemRecyclerViewAdapter
        fun symbols() = adapter.currentList.map { it.symbol }
        // containsAll tolerates more currencies than these four, and the wait covers the
        // asynchronous load.
        waitFor("the server's currencies listed") { symbols().containsAll(listOf("BTC", "ETH", "USDT", "PAXG")) }

        markets.binding.searchEditText.setText("pax")
        // Equality with a one-item list requires every other row to be filtered out, which puts
        // PAXG at position 0 for the clicks below.
        waitFor("only PAX Gold left") { symbols() == listOf("PAXG") }

        // The holder is looked up again for each click, because a rebind after the first toggle
        // may give position 0 a different holder.
        fun favouriteIcon() = (markets.binding.recyclerView.findViewHolderForAdapterPosition(0)
            as MarketItemRecyclerViewAdapter.MarketCurrencyViewHolder).binding.favoriteImageView
        favouriteIcon().performClick()
        // The server check searches the raw response body for the quoted symbol. The adapter's
        // item must also show the change.
        waitFor("PAXG a favourite on the server") { "\"PAXG\"" in serverFavourites() && adapter.currentList[0].isFavorite }
        favouriteIcon().performClick()
        // On removal, only the server side is checked.
        waitFor("PAXG no longer a favourite on the server") { "\"PAXG\"" !in serverFavourites() }
    }

    @Test
    fun aRowReboundFromAnItemWithoutASecondaryPriceShowsTheSecondaryUnit() {
        val markets = openMarketsTab()
        val adapter = markets.binding.recyclerView.adapter as MarketItemRecyclerViewAdapter
        markets.binding.recyclerView.itemAnimator = null // a changed item rebinds its own row
        markets.binding.searchEditText.setText("pax")
        waitFor("only PAX Gold left") { adapter.currentList.map { it.symbol } == listOf("PAXG") }
        val paxGold = adapter.currentList[0]
        fun row() = (markets.binding.recyclerView.findViewHolderForAdapterPosition(0)
            as? MarketItemRecyclerViewAdapter.MarketCurrencyViewHolder)?.binding

        // secondaryPrice is a function, so the copy carries a function returning null rather than
        // a null field.
        adapter.submitList(listOf(paxGold.copy(secondaryPrice = { null })))
        // isVisible is false for both GONE and INVISIBLE.
        waitFor("the row without a secondary price") { row()?.secondaryPriceTextView?.isVisible == false }
        // Submitting the original item again makes the same row rebind from no secondary price
        // back to a real one.
        adapter.submitList(listOf(paxGold))
        waitFor("the row with its secondary price") { row()?.secondaryPriceTextView?.isVisible == true }
        // The unit text must come back together with the price, rather than stay hidden from the
        // previous bind.
        assertTrue(row()!!.secondaryPriceUnitTextView.isVisible)
    }
}
