/*
 * Feeds two ViewPager2 pages with list fragments: page 0 is created with false and page 1 with
 * true.
 */
package com.lorrinia.history.wallet.portfolio.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class WalletPortfolioViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(
    fragmentManager,
    lifecycle
) {
    /**
     * Positions passed to createFragment stay within 0 and 1 while this returns 2.
     */
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> WalletPortfolioListFragment.createInstance(false)
            1 -> WalletPortfolioListFragment.createInstance(true)
            else -> Fragment()
        }
    }
}
