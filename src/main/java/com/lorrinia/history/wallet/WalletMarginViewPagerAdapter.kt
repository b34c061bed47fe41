/*
 * Supplies one page per MarginWalletType entry to the container's ViewPager2 and builds each
 * page's fragment from the entry at that position, so page order follows entries order.
 */
package com.lorrinia.history.wallet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorrinia.futures.wallet.presentation.WalletFuturesFragment

class WalletMarginViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return MarginWalletType.entries.size
    }

    override fun createFragment(position: Int): Fragment {
        // The when has no else branch, so every entry needs a case here.
        return when (MarginWalletType.entries[position]) {
            MarginWalletType.MARGIN -> WalletMarginFragment()
            MarginWalletType.SPECIAL_LEVERAGE -> WalletSpecialLeverageFragment()
            MarginWalletType.FUTURES -> WalletFuturesFragment()
        }
    }
}
