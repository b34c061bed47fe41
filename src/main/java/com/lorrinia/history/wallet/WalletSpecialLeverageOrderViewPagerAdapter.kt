/*
 * Pages the special-leverage screens with the same WalletEasyMarginOrder enum as the easy-margin
 * pager, so both pagers have the same page count and order.
 */
package com.lorrinia.history.wallet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class WalletSpecialLeverageOrderViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    
    override fun getItemCount(): Int {
        return WalletEasyMarginFragment.WalletEasyMarginOrder.entries.size
    }

    /**
     * ViewPager2 passes positions from 0 until getItemCount(), so indexing entries stays in range;
     * each constant maps to its special-leverage fragment.
     */
    override fun createFragment(position: Int): Fragment = when (WalletEasyMarginFragment.WalletEasyMarginOrder.entries[position]) {
        WalletEasyMarginFragment.WalletEasyMarginOrder.CURRENT_POSITION -> SpecialLeverageCurrentPositionFragment()
        WalletEasyMarginFragment.WalletEasyMarginOrder.POSITION_HISTORY -> SpecialLeverageHistoryFragment()
    }
}
