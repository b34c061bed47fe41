/*
 * Gives a ViewPager2 one page per WalletEasyMarginOrder constant, in declaration order, and builds
 * the easy-margin fragment for each page.
 */
package com.lorrinia.history.wallet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class WalletEasyMarginOrderViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    
    override fun getItemCount(): Int {
        return WalletEasyMarginFragment.WalletEasyMarginOrder.values().size
    }

    /**
     * The when must cover every enum constant, so adding a constant means adding a branch here,
     * and that branch also adds a page.
     */
    override fun createFragment(position: Int): Fragment = when (WalletEasyMarginFragment.WalletEasyMarginOrder.values()[position]) {
        WalletEasyMarginFragment.WalletEasyMarginOrder.CURRENT_POSITION -> EasyMarginCurrentPositionFragment()
        WalletEasyMarginFragment.WalletEasyMarginOrder.POSITION_HISTORY -> EasyMarginHistoryFragment()
    }
}
