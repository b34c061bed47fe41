/*
 * Builds the two history pages for the deposit pager. Position 0 is the completed external
 * deposits list, and position 1 is the pending crypto deposits list.
 */
package com.lorrinia.history.presentation.pages.childs.crypto_deposit

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorrinia.extfunctions.deposit.WalletTransactionMode
import com.lorrinia.extfunctions.deposit.WalletTransactionType
import com.lorrinia.history.presentation.pages.childs.WalletChildFragment

class CryptoDepositViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(
        fragmentManager,
        lifecycle
    ) {

    /**
     * This must equal the fragment's titles list size, or the tab mediator will index past that
     * list.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> {
            WalletChildFragment.createInstance(
                WalletTransactionMode.external, WalletTransactionType.deposit
            )
        }

        1 -> {
            CryptoPendingDepositFragment()
        }

        else -> {
            // The pager only asks for positions below the item count of 2, so this branch is not
            // reached.
            Fragment()
        }
    }
}
