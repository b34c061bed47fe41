/*
 * Yields the host activity's view-model store, so view models are shared at activity scope.
 */
package com.lorrinia.marketlist.new_code.markets

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
