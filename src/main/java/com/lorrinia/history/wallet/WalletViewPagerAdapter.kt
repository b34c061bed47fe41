/*
 * Supplies one fragment per wallet tab to a ViewPager2, reading the tabs in reversed order, so
 * position 0 shows Margin and position 2 shows Overview.
 */
package com.lorrinia.history.wallet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorrinia.history.wallet.overviewwallet.OverviewWalletFragment

class WalletViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = WalletTab.all.size

    /**
     * With getOrNull, a position outside 0..2 yields an empty Fragment instead of throwing.
     */
    override fun createFragment(position: Int): Fragment = when(WalletTab.allReversed.getOrNull(position)) {
        WalletTab.Overview -> OverviewWalletFragment()
        WalletTab.Spot -> WalletSpotFragment()
        WalletTab.Margin -> WalletMarginContainerFragment()
        null -> Fragment()
    }


}
