/*
 * Supplies one page per MarketType, in the reverse of MarketType.all, which matches the fragment's
 * tab titles. The Margin type gets a MarginCurrencyFragment, and every other type gets a
 * MarketFragment built from its market and sorts. onStateIdle passes the pager's idle signal to
 * the current page when that page is a MarketFragment.
 */
package com.lorrinia.marketlist.new_code.markets

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.lorrinia.extfunctions.models.MarketType
import com.lorrinia.marketlist.new_code.market.ui.MarginCurrencyFragment
import com.lorrinia.marketlist.new_code.market.ui.MarketFragment

class MarketsViewPagerAdapter(
    fragmentManager: FragmentManager,
    private val tabTitles: List<String>,
    private val viewPager: ViewPager
) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * getCount uses this list's size, so tabTitles must have at least as many entries, in the same
     * reversed order.
     */
    private val marketTypes: List<MarketType> = MarketType.all

    override fun getCount(): Int = marketTypes.size

    override fun getItem(position: Int): Fragment {
        return marketTypes.reversed()[position].let { currentType ->
            if (currentType == MarketType.Margin) {
                MarginCurrencyFragment()
            } else {
                MarketFragment.createInstance(currentType.market, currentType.sorts)
            }
        }
    }


    override fun getPageTitle(position: Int): CharSequence = tabTitles[position]

    fun onStateIdle() {
        val currentFragment =
            (viewPager.adapter?.instantiateItem(viewPager, viewPager.currentItem) as? MarketFragment)
                ?: return
        currentFragment.onStateIdle()
    }
}
