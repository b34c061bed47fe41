/*
 * Checks that when a leaderboard refresh moves a row down, its view holder both opens the right
 * item and shows the new rank. It puts a RecyclerView with the adapter into a Robolectric host
 * activity and submits two lists. The second list inserts a row at the top, then the test taps the
 * moved row and reads its rank text.
 */
package com.lorrinia.marketlist.new_code.market.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.marketlist.new_code.market.ui.model.HighModel
import com.lorrinia.marketlist.remote.api.dto.PnlPositionType
import com.lorrinia.testing.HiltHostActivity
import com.lorrinia.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.Duration

/** The leaderboard list's rows as the adapter binds them in a RecyclerView. */
@RunWith(RobolectricTestRunner::class)
class LeaderboardMarketAdapterTest {
    /**
     * Rows differ only by name, so the refresh changes only positions and never row content.
     */
    private fun row(name: String) =
        HighModel(name, name, "USDT", "5", PnlPositionType.LONG, "2", "", null, null, null, "10", "trader")

    @Test
    fun aRowMovedDownByARefreshOpensItsOwnItemAndShowsItsNewRank() {
        val activity = Robolectric.buildActivity(HiltHostActivity::class.java).setup().get()
        val tapped = mutableListOf<HighModel>()
        val adapter = LeaderboardMarketAdapter { item, _ -> tapped += item }
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            // Without an item animator, the holders at each position are final as soon as layout
            // finishes.
            itemAnimator = null
            this.adapter = adapter
        }
        activity.setContentView(list)
        adapter.submitList(listOf(row("BTC"), row("ETH")))
        assertTrue(waitUntil(step = Duration.ofMillis(20)) { list.findViewHolderForAdapterPosition(0) != null })
        // Putting XRP first pushes BTC from position 0 to 1. submitList diffs asynchronously, so
        // the test polls until the new list is committed and laid out.
        adapter.submitList(listOf(row("XRP"), row("BTC"), row("ETH")))
        assertTrue(waitUntil(step = Duration.ofMillis(20)) {
            adapter.currentList.size == 3 && !list.hasPendingAdapterUpdates() && !list.isLayoutRequested
        })

        val btc = list.findViewHolderForAdapterPosition(1) as LeaderboardMarketAdapter.LeaderBoardMarketViewHolder
        btc.itemView.performClick()
        assertEquals("BTC", tapped.single().faName)
        // BTC's content did not change, yet its rank text must be rebound to "2" for position 1.
        assertEquals("2", btc.binding.firstRankTextView.text.toString())
    }
}
