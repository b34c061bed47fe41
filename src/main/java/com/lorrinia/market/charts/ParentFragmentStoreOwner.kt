/*
 * Picks the parent fragment as the view-model store owner; requireParentFragment throws if there
 * is no parent.
 */
package com.lorrinia.market.charts

import androidx.lifecycle.ViewModelStoreOwner
import com.lorrinia.extfunctions.base.BaseFragment

private class ParentFragmentStoreOwner(
    private val fragment: BaseFragment<*>
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = fragment.requireParentFragment()
}
