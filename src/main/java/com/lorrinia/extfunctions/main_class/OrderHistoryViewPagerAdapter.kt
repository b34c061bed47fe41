/*
 * Feeds ViewPager2 its pages from a fragment list the caller assigns, so the page count and each
 * page come straight from that list.
 */
package com.lorrinia.extfunctions.main_class

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class OrderHistoryViewPagerAdapter(
    val fragmentManager: FragmentManager,
    val lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    var fragments: List<Fragment> = listOf()

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the list element itself, indexed without a bounds check.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
