/*
 * Returns the host activity's view-model store on each call; it throws if the fragment is
 * detached.
 */
package com.lorrinia.market.charts

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStore(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
