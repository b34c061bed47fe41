/*
 * Backs a ViewPager2 with pages and titles held in two parallel lists, which stay aligned only
 * because addFragment appends to both together.
 */
package com.lorrinia.futures.position.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pages of the futures trade screen's orders pager (done orders, active orders, positions), each with its tab title. */
class FuturesPositionsViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    /**
     * Throws IndexOutOfBoundsException for a position that was never added.
     */
    fun getPageTitle(position: Int): String = titles[position]

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the stored instance, not a new fragment, so a position always maps to the same
     * object.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
