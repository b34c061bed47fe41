/*
 * Shows crypto deposit history as a pager with two tabs, done and pending, under a shared tab
 * strip. The pages come from CryptoDepositViewPagerAdapter, and TabLayoutMediator names each tab
 * from the titles list by its position. The pager is built in onViewCreated, after the base class
 * has set up the binding.
 */
package com.lorrinia.history.presentation.pages.childs.crypto_deposit

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.lorrinia.history.R
import com.lorrinia.history.databinding.FragmentCryptoDepositBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CryptoDepositFragment :
    Hilt_CryptoDepositFragment<FragmentCryptoDepositBinding>(FragmentCryptoDepositBinding::inflate) {


    override fun getInitialData() {}

    override fun configEvents() {}

    override fun bindObservables() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
    }

    private fun setupViewPager() {
        val titles = listOf(getString(R.string.done), getString(R.string.pending))

        binding.viewPager.apply {
            adapter = CryptoDepositViewPagerAdapter(childFragmentManager, lifecycle)
            // Setting this to the page count keeps both pages created, so switching tabs does not
            // rebuild either page.
            offscreenPageLimit = titles.size
        }

        // The mediator takes the tab count from the adapter, so titles must keep the adapter's
        // order and size: index 0 is done and index 1 is pending.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }
}
