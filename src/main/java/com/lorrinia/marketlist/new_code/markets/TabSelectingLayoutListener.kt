/*
 * After the view's next layout pass, selects in targetLayout the tab found at index in
 * sourceLayout.
 */
package com.lorrinia.marketlist.new_code.markets

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.lorrinia.extfunctions.getTabsItems

private class TabSelectingLayoutListener(
    private val sourceLayout:TabLayout,
    private val index:Int,
    private val targetLayout: TabLayout
): android.view.View.OnLayoutChangeListener{
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The listener removes itself first, so the selection happens only once, on the first
        // layout change.
        v.removeOnLayoutChangeListener(this)
        // elementAt throws if index is past the end of the list built from the source layout.
        sourceLayout.getTabsItems().toList()
            .elementAt(index)
            .let{tab->
                targetLayout.selectTab(tab)
            }
    }
}
