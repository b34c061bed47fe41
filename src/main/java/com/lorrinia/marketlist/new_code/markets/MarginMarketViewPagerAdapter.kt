/*
 * Supplies ViewPager2 pages for the margin screen: position 1 gets a margin-filtered
 * MarketFragment, and every other position gets a LeaderboardFragment. The page count follows the
 * number of MarginShowType entries.
 */
package com.lorrinia.marketlist.new_code.markets

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorrinia.extfunctions.entities.enums.MarketFilterType
import com.lorrinia.extfunctions.models.MarginShowType
import com.lorrinia.extfunctions.models.MarketType
import com.lorrinia.marketlist.new_code.market.ui.LeaderboardFragment
import com.lorrinia.marketlist.new_code.market.ui.MarketFragment

class MarginMarketViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Only its size is read, so adding or removing a MarginShowType entry changes the page count.
     */
    private val fragmentTitles = MarginShowType.entries.toTypedArray()

    override fun createFragment(position: Int): Fragment {
        // With two entries, position 0 is the leaderboard and position 1 is the market list. Any
        // further position also falls back to the leaderboard.
        return when (position) {
            1 -> {
                MarketFragment.createInstance(
                    MarketFilterType.Margin,
                    MarketType.Margin.sorts
                )
            }

            else -> {
                LeaderboardFragment()
            }
        }
    }

    override fun getItemCount(): Int {
        return fragmentTitles.size
    }
}
